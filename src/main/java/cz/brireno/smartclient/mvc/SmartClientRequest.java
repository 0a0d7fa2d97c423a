/*
 * Carries one request's parameters as a mutable bean, where each getter and setter pair returns
 * and stores its value unchanged, with no validation, conversion or defaults.
 */
package cz.brireno.smartclient.mvc;

/**
 * Plain holder of request parameters. Every field is a String or a wrapper type, so a parameter
 * that never arrives stays null rather than 0 or false. Callers must check before unboxing, for
 * example get_startRow().longValue() or get_index().intValue().
 */
public class SmartClientRequest
{
    /**
     * The fields are protected, so subclasses can read and write them directly without going
     * through the setters.
     */
    protected String _operationType;
    protected String _typDat;
    /**
     * The row bounds are stored independently, and nothing here checks that both are set or that
     * the start does not exceed the end.
     */
    protected Long _startRow;
    protected Long _endRow;
    protected String _class;
    protected String _sortBy;
    protected String _atributy;
    protected String _dodatecneAtributy;
    protected String _joinObjekty;
    protected String _akce;
    /**
     * Unlike the row bounds, the index is an Integer, so it unboxes to int rather than long.
     */
    protected Integer _index;
    protected String _oldValues;
    protected String _distinct;
    
    public String get_operationType()
    {
        return _operationType;
    }
    
    public void set_operationType(String operationType)
    {
        _operationType = operationType;
    }
    
    public String get_typDat()
    {
        return _typDat;
    }
    public void set_typDat(String typDat)
    {
        _typDat = typDat;
    }
    public Long get_startRow()
    {
        return _startRow;
    }
    public void set_startRow(Long startRow)
    {
        _startRow = startRow;
    }
    public Long get_endRow()
    {
        return _endRow;
    }
    public void set_endRow(Long endRow)
    {
        _endRow = endRow;
    }
    public String get_class()
    {
        return _class;
    }
    /**
     * The parameter is named class1 because class is a reserved word in Java and cannot be used as
     * an identifier.
     */
    public void set_class(String class1)
    {
        _class = class1;
    }
    public String get_sortBy()
    {
        return _sortBy;
    }
    public void set_sortBy(String sortBy)
    {
        _sortBy = sortBy;
    }

	public String get_atributy()
	{
		return _atributy;
	}

	public void set_atributy(String atributy)
	{
		_atributy = atributy;
	}

	public String get_dodatecneAtributy()
	{
		return _dodatecneAtributy;
	}

	public void set_dodatecneAtributy(String dodatecneAtributy)
	{
		_dodatecneAtributy = dodatecneAtributy;
	}

	public String get_joinObjekty()
	{
		return _joinObjekty;
	}

	public void set_joinObjekty(String joinObjekty)
	{
		_joinObjekty = joinObjekty;
	}

	public String get_akce()
	{
		return _akce;
	}

	public void set_akce(String akce)
	{
		_akce = akce;
	}

	public Integer get_index()
	{
		return _index;
	}

	public void set_index(Integer index)
	{
		_index = index;
	}

	public String get_oldValues()
	{
		return _oldValues;
	}

	public void set_oldValues(String oldValues)
	{
		_oldValues = oldValues;
	}

	public String get_distinct()
	{
		return _distinct;
	}

	/**
	 * The parameter has the same name as the field, so the this qualifier is required; without it
	 * the assignment would write the parameter to itself and leave the field null.
	 */
	public void set_distinct(String _distinct)
	{
		this._distinct = _distinct;
	}
    
}
