/*
 * Defines the SmartGWT client schema for TypCinnosti records served by administrace/data.do: a
 * text primary key, nazev and an integer razeni. getInstance returns one lazily created instance
 * registered as TypCinnostiDS, the ID that the foreign key in SnimekAnimaceDS refers to.
 */
package cz.brireno.wwwadmin.client.data;

import com.smartgwt.client.data.DataSourceField;
import com.smartgwt.client.data.RestDataSource;
import com.smartgwt.client.types.FieldType;

/**
 * RestDataSource entity TypCinnosti
 *
 */
public class TypCinnostiDS extends RestDataSource {

    private static TypCinnostiDS instance = null;

    public TypCinnostiDS(String dataSourceId) {
        setID(dataSourceId);
        setDataURL("administrace/data.do?_class=cz.brireno.alfaprojekt.data.TypCinnosti");

        DataSourceField idField;
	// Because this key is text, the id_typCinnosti field that points here is text as well.
	idField= new DataSourceField("id", FieldType.TEXT, "id");
	idField.setPrimaryKey(true);
	addField(idField);
	DataSourceField nazevField;
	nazevField= new DataSourceField("nazev", FieldType.TEXT, "nazev");
	addField(nazevField);
	DataSourceField razeniField;
	razeniField= new DataSourceField("razeni", FieldType.INTEGER, "razeni");
	addField(razeniField);
    }

    public static TypCinnostiDS getInstance() {
        if (instance == null) {
            instance = new TypCinnostiDS("TypCinnostiDS");
        }
        return instance;
    }

}
