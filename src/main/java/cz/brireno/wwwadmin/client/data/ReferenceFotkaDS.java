/*
 * Defines the SmartGWT client schema for ReferenceFotka records, which this RestDataSource reads
 * and writes through administrace/data.do with the server class passed in the _class parameter.
 * The constructor sets the ID, the URL and six fields. getInstance keeps one shared copy
 * registered as ReferenceFotkaDS, and that is the ID SnimekAnimaceDS names in its foreign key.
 */
package cz.brireno.wwwadmin.client.data;

import com.smartgwt.client.data.DataSourceField;
import com.smartgwt.client.data.RestDataSource;
import com.smartgwt.client.types.FieldType;

/**
 * RestDataSource entity ReferenceFotka
 *
 */
public class ReferenceFotkaDS extends RestDataSource {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static ReferenceFotkaDS instance = null;

    public ReferenceFotkaDS(String dataSourceId) {
        setID(dataSourceId);
        setDataURL("administrace/data.do?_class=cz.brireno.alfaprojekt.data.ReferenceFotka");

        DataSourceField idField;
	idField= new DataSourceField("id", FieldType.INTEGER, "id");
	idField.setPrimaryKey(true);
	addField(idField);
	DataSourceField nazevField;
	nazevField= new DataSourceField("nazev", FieldType.TEXT, "nazev");
	addField(nazevField);
	DataSourceField popisField;
	popisField= new DataSourceField("popis", FieldType.TEXT, "popis");
	addField(popisField);
	DataSourceField id_referenceField;
	id_referenceField= new DataSourceField("id_reference", FieldType.INTEGER, "Id reference");
	// The foreign key names a data source ID, ReferenceDS, and its id field, not a Java class.
	id_referenceField.setForeignKey("ReferenceDS.id");
	addField(id_referenceField);
	DataSourceField nazevMalehoField;
	nazevMalehoField= new DataSourceField("nazevMaleho", FieldType.TEXT, "nazevMaleho");
	addField(nazevMalehoField);
	DataSourceField razeniField;
	razeniField= new DataSourceField("razeni", FieldType.INTEGER, "razeni");
	addField(razeniField);
    }

    public static ReferenceFotkaDS getInstance() {
        if (instance == null) {
            instance = new ReferenceFotkaDS("ReferenceFotkaDS");
        }
        return instance;
    }

}
