/*
 * Runs one fixed search against a Lucene index on disk. It parses the term GWT in the contents
 * field with CzechAnalyzer, takes the ten best-scoring hits and prints each hit's stored contents
 * field to standard output.
 */
package cz.renlerix.domy.www;

import java.io.IOException;

import org.apache.lucene.analysis.cz.CzechAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.TopDocs;

public class HledaniService
{
	public static void main(String[] args) throws CorruptIndexException, IOException, ParseException
	{
		IndexSearcher is = new IndexSearcher("/Users/uzivatel/tmp/lucenetest");
		QueryParser qp = new QueryParser("contents", new CzechAnalyzer());
		Query query = qp.parse("GWT");
		TopDocs topDocs = is.search(query, 10);
		for(int i=0; i<topDocs.scoreDocs.length; i++)
		{
			// scoreDocs holds at most 10 entries, and fewer when fewer documents match; each
			// entry's doc number is resolved to its stored document.
			Document doc = is.doc(topDocs.scoreDocs[i].doc);
			System.out.println(doc.get("contents"));
		}

	}

}
