/*
 * Defines the SmartGWT client schema for TypProjektu records served by administrace/data.do, with
 * a text primary key and nazev. getInstance lazily creates one instance registered as
 * TypProjektuDS and then reuses it, while each direct constructor call creates a separate data
 * source with the ID it is given.
 */
package cz.brireno.wwwadmin.client.data;

import com.smartgwt.client.data.DataSourceField;
import com.smartgwt.client.data.RestDataSource;
import com.smartgwt.client.types.FieldType;

/**
 * RestDataSource entity TypProjektu
 *
 */
public class TypProjektuDS extends RestDataSource {

    private static TypProjektuDS instance = null;

    public TypProjektuDS(String dataSourceId) {
        setID(dataSourceId);
        setDataURL("administrace/data.do?_class=cz.brireno.alfaprojekt.data.TypProjektu");

        DataSourceField idField;
	idField= new DataSourceField("id", FieldType.TEXT, "id");
	idField.setPrimaryKey(true);
	addField(idField);
	DataSourceField nazevField;
	nazevField= new DataSourceField("nazev", FieldType.TEXT, "nazev");
	addField(nazevField);
    }

    public static TypProjektuDS getInstance() {
        if (instance == null) {
            instance = new TypProjektuDS("TypProjektuDS");
        }
        return instance;
    }

}
