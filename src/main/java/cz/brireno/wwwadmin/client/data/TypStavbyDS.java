/*
 * Defines the SmartGWT client schema for TypStavby records served by administrace/data.do: a text
 * primary key id and nazev. The first getInstance call creates the instance under the ID
 * TypStavbyDS and later calls return the same object, while the public constructor lets callers
 * register it under another ID.
 */
package cz.brireno.wwwadmin.client.data;

import com.smartgwt.client.data.DataSourceField;
import com.smartgwt.client.data.RestDataSource;
import com.smartgwt.client.types.FieldType;

/**
 * RestDataSource entity TypStavby
 *
 */
public class TypStavbyDS extends RestDataSource {

    private static TypStavbyDS instance = null;

    public TypStavbyDS(String dataSourceId) {
        setID(dataSourceId);
        setDataURL("administrace/data.do?_class=cz.brireno.alfaprojekt.data.TypStavby");

        DataSourceField idField;
	idField= new DataSourceField("id", FieldType.TEXT, "id");
	idField.setPrimaryKey(true);
	addField(idField);
	DataSourceField nazevField;
	nazevField= new DataSourceField("nazev", FieldType.TEXT, "nazev");
	addField(nazevField);
    }

    public static TypStavbyDS getInstance() {
        if (instance == null) {
            instance = new TypStavbyDS("TypStavbyDS");
        }
        return instance;
    }

}
