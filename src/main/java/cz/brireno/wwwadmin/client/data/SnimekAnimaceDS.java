/*
 * Defines the SmartGWT client schema for SnimekAnimace records served by administrace/data.do.
 * Each record links to a ReferenceFotka by an integer key and to a TypCinnosti by a text key.
 * getInstance lazily builds one shared instance with the ID SnimekAnimaceDS, while the public
 * constructor can register further copies under other IDs.
 */
package cz.brireno.wwwadmin.client.data;

import com.smartgwt.client.data.DataSourceField;
import com.smartgwt.client.data.RestDataSource;
import com.smartgwt.client.types.FieldType;

/**
 * RestDataSource entity SnimekAnimace
 *
 */
public class SnimekAnimaceDS extends RestDataSource {

    private static SnimekAnimaceDS instance = null;

    public SnimekAnimaceDS(String dataSourceId) {
        setID(dataSourceId);
        setDataURL("administrace/data.do?_class=cz.brireno.alfaprojekt.data.SnimekAnimace");

        DataSourceField idField;
	idField= new DataSourceField("id", FieldType.INTEGER, "id");
	idField.setPrimaryKey(true);
	addField(idField);
	DataSourceField razeniField;
	razeniField= new DataSourceField("razeni", FieldType.INTEGER, "razeni");
	addField(razeniField);
	DataSourceField id_referenceFotkaField;
	id_referenceFotkaField= new DataSourceField("id_referenceFotka", FieldType.INTEGER, "Id referenceFotka");
	id_referenceFotkaField.setForeignKey("ReferenceFotkaDS.id");
	addField(id_referenceFotkaField);
	DataSourceField id_typCinnostiField;
	// Declared as TEXT to match the TEXT primary key of TypCinnostiDS, which is what
	// ReferenceFotkaDS.id is not.
	id_typCinnostiField= new DataSourceField("id_typCinnosti", FieldType.TEXT, "Id typCinnosti");
	id_typCinnostiField.setForeignKey("TypCinnostiDS.id");
	addField(id_typCinnostiField);
    }

    public static SnimekAnimaceDS getInstance() {
        if (instance == null) {
            instance = new SnimekAnimaceDS("SnimekAnimaceDS");
        }
        return instance;
    }

}
