/*
 * Stand-in for HtmlDocument of Lucene 2.9's contrib ant, which no registry serves. It offers only
 * getDocument(InputStream), the one member this program calls, and parses the page with JTidy.
 */
package org.apache.lucene.ant;

import java.io.InputStream;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.tidy.Tidy;

public class HtmlDocument {

    /**
     * A Lucene Document of an HTML page: the field title (its title element) and the field
     * contents (the text of its body), both stored and analyzed.
     */
    public static Document getDocument(InputStream is) {
        Tidy tidy = new Tidy();
        tidy.setQuiet(true);
        tidy.setShowWarnings(false);
        tidy.setShowErrors(0);
        tidy.setInputEncoding("UTF-8");
        org.w3c.dom.Document html = tidy.parseDOM(is, null);

        Document doc = new Document();
        doc.add(new Field("title", text(html, "title"), Field.Store.YES, Field.Index.ANALYZED));
        doc.add(new Field("contents", text(html, "body"), Field.Store.YES, Field.Index.ANALYZED));
        return doc;
    }

    private static String text(org.w3c.dom.Document html, String element) {
        NodeList nodes = html.getElementsByTagName(element);
        StringBuffer sb = new StringBuffer();
        if (nodes.getLength() > 0) {
            text(nodes.item(0), sb);
        }
        return sb.toString().trim();
    }

    private static void text(Node node, StringBuffer sb) {
        if (node.getNodeType() == Node.TEXT_NODE) {
            sb.append(node.getNodeValue()).append(' ');
        }
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            text(n, sb);
        }
    }
}
