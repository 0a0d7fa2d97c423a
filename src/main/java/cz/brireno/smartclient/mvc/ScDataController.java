/*
 * Serves SmartClient data requests. Parameters that don't start with "_" or "isc_" become entity
 * attributes, and a service chosen by reflection runs the operation. The result is written as an
 * XML response. A shared map carries row counts back from fetch, and for the other operations it
 * carries the single changed record. On any exception, the transaction is rolled back and status
 * -1 is returned with the error text.
 */
package cz.brireno.smartclient.mvc;

import cz.brireno.smartclient.service.ScDataService;
import cz.renlerix.util.HibernateUtil;
import cz.renlerix.util.KorenWebu;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Datovy endpoint SmartClient RestDataSource: administrace/data.do?_class=&lt;entita&gt;. Operaci
 * _operationType (fetch, add, update, remove, reorder) provede sluzba
 * cz.brireno.smartclient.service.ScData&lt;Entita&gt;Service, kdyz existuje, jinak ScDataService;
 * odpoved je XML /response/status, startRow, endRow, totalRows, data/record.
 */
@Controller
public class ScDataController {

    @InitBinder
    public void initBinder(WebDataBinder binder) {
        // parametry SmartClient zacinaji "_", binder by je jinak bral jako znacky poli
        binder.setFieldMarkerPrefix(null);
    }

    @RequestMapping("/administrace/data.do")
    public void data(SmartClientRequest parametry, HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Holds the entity's attributes, kept in the order the container lists the parameter
        // names; SmartClient control parameters are left out.
        Map<String, String> predaneAtributy = new LinkedHashMap<String, String>();
        for (Enumeration<String> nazvy = request.getParameterNames(); nazvy.hasMoreElements();) {
            String nazev = nazvy.nextElement();
            if (!nazev.startsWith("_") && !nazev.startsWith("isc_")) {
                predaneAtributy.put(nazev, request.getParameter(nazev));
            }
        }
        // Passed unchanged to every service method as the web root path.
        String cesta = KorenWebu.cesta(request.getServletContext());
        Map<String, Object> vysledek = new LinkedHashMap<String, Object>();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<response>");
        try {
            // A missing _class, or a service that cannot be built, throws here and ends in the
            // status -1 branch.
            ScDataService sluzba = sluzba(parametry.get_class());
            // A request without _operationType is treated as a fetch.
            String operace = parametry.get_operationType() == null ? "fetch" : parametry.get_operationType();
            // Non-fetch operations put their result record into vysledek, and this list wraps that
            // same map, so the changed record is sent back as the one record.
            List<Map<String, Object>> data = Collections.<Map<String, Object>>singletonList(vysledek);
            if (operace.equals("fetch")) {
                data = sluzba.fetch(parametry, predaneAtributy, vysledek, cesta);
            } else if (operace.equals("add")) {
                sluzba.add(parametry, predaneAtributy, vysledek, cesta);
            } else if (operace.equals("update")) {
                sluzba.update(parametry, predaneAtributy, vysledek, cesta);
            } else if (operace.equals("remove")) {
                sluzba.remove(parametry, predaneAtributy, vysledek, cesta);
            } else if (operace.equals("reorder")) {
                sluzba.reorder(parametry, predaneAtributy, vysledek, cesta);
            } else {
                throw new IllegalArgumentException("Nezn\u00e1m\u00e1 operace " + operace);
            }
            xml.append("<status>0</status>");
            // Only fetch fills vysledek with startRow, endRow and totalRows, so only then is it
            // written at the top level.
            if (operace.equals("fetch")) {
                // startRow, endRow, totalRows
                prvky(xml, vysledek);
            }
            xml.append("<data>");
            for (Map<String, Object> zaznam : data) {
                xml.append("<record>");
                prvky(xml, zaznam);
                xml.append("</record>");
            }
            xml.append("</data>");
        } catch (Exception e) {
            e.printStackTrace();
            // Undoes the current transaction so a partly applied add, update, remove or reorder is
            // not kept.
            HibernateUtil.rollbackTransaction();
            xml.append("<status>-1</status><data>").append(text(String.valueOf(e))).append("</data>");
        }
        xml.append("</response>");
        // The content type with charset must be set before getWriter is called, or the writer
        // would not use UTF-8.
        response.setContentType("text/xml;charset=UTF-8");
        response.getWriter().write(xml.toString());
    }

    private ScDataService sluzba(String trida) throws ReflectiveOperationException {
        // Uses the text after the last dot: "cz.brireno.alfaprojekt.data.SnimekAnimace" gives
        // ScDataSnimekAnimaceService. A name without a dot is used whole, since lastIndexOf
        // returns -1 and the substring starts at 0.
        String nazev = "cz.brireno.smartclient.service.ScData" + trida.substring(trida.lastIndexOf('.') + 1) + "Service";
        try {
            // A new service instance is created on every request, through its no-argument
            // constructor.
            return (ScDataService) Class.forName(nazev).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // No entity-specific service exists, so the generic one handles the request.
            return new ScDataService();
        }
    }

    private void prvky(StringBuilder xml, Map<String, Object> hodnoty) {
        for (Map.Entry<String, Object> hodnota : hodnoty.entrySet()) {
            // Null values produce no element at all, so the client sees the field as absent.
            if (hodnota.getValue() != null) {
                xml.append('<').append(hodnota.getKey()).append('>').append(text(hodnota.getValue().toString()))
                        .append("</").append(hodnota.getKey()).append('>');
            }
        }
    }

    private String text(String text) {
        // Ampersand must be replaced first. Otherwise "<" would become "&lt;" and then "&amp;lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
