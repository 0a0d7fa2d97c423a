/*
 * Keeps an entity's image files in directory cesta, naming each after the entity's class, id and a
 * property, and storing that name in the property by reflection. vlozObrazek stages the upload in
 * a temp file and writes resized copies through Obrazek.resize2, while vymazObrazek reads a size
 * spec from a properties resource to find which files to delete. rozmery parses the spec for both,
 * and cesta is prefixed to file names directly, so it must end with a separator.
 */
package cz.brireno.smartclient.service;

import cz.brireno.smartclient.util.Obrazek;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Hibernate;

/**
 * Obrazky entit: soubory v adresari cesta, jejich nazvy v atributech entity. Rozmery jsou
 * "atribut=sirkaxvyska[:rezim],..." (klic obrazek.&lt;Trida&gt;.&lt;atribut&gt; v ApplicationResources),
 * napr. nazev=1024x768,nazevMaleho=150x150:crop_short.
 */
public class ScPozadavekService {

    private static final int KVALITA = 90;

    /**
     * Ulozi nahrany obrazek entity (musi mit id) do souboru &lt;Trida&gt;_&lt;id&gt;_&lt;atribut&gt;.jpg
     * ve velikostech podle rozmery a jmena souboru zapise do atributu.
     */
    public void vlozObrazek(Object entita, String cesta, String nazevAtributu, String puvodniNazevSouboru, InputStream data, String rozmery)
            throws IOException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        new File(cesta).mkdirs();
        // Hibernate.getClass unwraps a proxy to the entity's own class, so class Dum with id 5
        // gives the prefix Dum_5_.
        String zaklad = Hibernate.getClass(entita).getSimpleName() + "_" + PropertyUtils.getProperty(entita, "id") + "_";
        // Keeps the dot: photo.PNG gives .PNG, while a name without a dot or a null name gives
        // .jpg.
        String pripona = puvodniNazevSouboru != null && puvodniNazevSouboru.lastIndexOf('.') >= 0
                ? puvodniNazevSouboru.substring(puvodniNazevSouboru.lastIndexOf('.')) : ".jpg";
        File puvodni = File.createTempFile("upload", pripona);
        try {
            // createTempFile has already created the empty file, so without REPLACE_EXISTING the
            // copy would fail.
            Files.copy(data, puvodni.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Map<String, String[]> velikosti = rozmery(rozmery);
            // The original is stored unresized, under its lowercased extension, only when the
            // attribute has no size entry of its own.
            if (!velikosti.containsKey(nazevAtributu)) {
                String nazev = zaklad + nazevAtributu + pripona.toLowerCase();
                Files.copy(puvodni.toPath(), new File(cesta + nazev).toPath(), StandardCopyOption.REPLACE_EXISTING);
                PropertyUtils.setProperty(entita, nazevAtributu, nazev);
            }
            for (Map.Entry<String, String[]> velikost : velikosti.entrySet()) {
                String[] r = velikost.getValue();
                String nazev = zaklad + velikost.getKey() + ".jpg";
                Obrazek.resize2(puvodni.getPath(), cesta + nazev, Integer.parseInt(r[0]), Integer.parseInt(r[1]),
                        r.length > 2 ? r[2] : null, KVALITA);
                PropertyUtils.setProperty(entita, velikost.getKey(), nazev);
            }
        } finally {
            puvodni.delete();
        }
    }

    /**
     * Smaze soubory obrazku entity: atribut nazevAtributu a atributy z obrazek.&lt;Trida&gt;.&lt;atribut&gt;.
     */
    public void vymazObrazek(Object entita, String nazevAtributu, String cesta)
            throws IOException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Properties p = new Properties();
        InputStream input = Thread.currentThread().getContextClassLoader().getResourceAsStream("cz/renlerix/domy/ApplicationResources.properties");
        if (input != null) {
            try {
                p.load(input);
            } finally {
                input.close();
            }
        }
        // A missing resource leaves p empty, so the lookup gives null and only the nazevAtributu
        // file itself is deleted.
        Map<String, String[]> velikosti = rozmery(p.getProperty("obrazek." + Hibernate.getClass(entita).getSimpleName() + "." + nazevAtributu));
        // Makes sure the main attribute is included; if the spec already names it, put only
        // replaces the value.
        velikosti.put(nazevAtributu, null);
        for (String atribut : velikosti.keySet()) {
            Object nazev = PropertyUtils.getProperty(entita, atribut);
            if (nazev != null) {
                new File(cesta + nazev).delete();
            }
        }
    }

    private Map<String, String[]> rozmery(String rozmery) {
        Map<String, String[]> velikosti = new LinkedHashMap<String, String[]>();
        if (rozmery != null) {
            for (String polozka : rozmery.split(",")) {
                String[] dvojice = polozka.trim().split("=");
                // Splits on x or colon, so 150x150:crop_short gives [150, 150, crop_short]; an
                // entry without = throws ArrayIndexOutOfBoundsException.
                velikosti.put(dvojice[0], dvojice[1].split("[x:]"));
            }
        }
        return velikosti;
    }
}
