package cz.renlerix.domy.www;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.lucene.analysis.cz.CzechAnalyzer;
import org.apache.lucene.ant.HtmlDocument;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.LockObtainFailedException;

public class IndexovaniService
{
	public void indexuj(String adresar) throws CorruptIndexException, LockObtainFailedException, IOException
	{
		// create=true replaces any index already in adresar. LIMITED caps the number of tokens
		// indexed per field.
		IndexWriter writer = new IndexWriter(adresar, new CzechAnalyzer(), true, IndexWriter.MaxFieldLength.LIMITED);
		try {
			// The system property indexovani.adresa points the page at another address.
			indexVyrobek(writer, System.getProperty("indexovani.adresa", "http://wiki.example/jamwiki/en/StartingPoints"));
			// Merges the index segments before the writer is closed.
			writer.optimize();
		} catch (IOException e) {
			// rollback closes the writer and leaves the index already in adresar as it was.
			writer.rollback();
			throw e;
		}
		writer.close();
	}

	private void indexVyrobek(IndexWriter writer, String adresa) throws IOException
	{
		InputStream is = null;
		URLConnection uconn = null;

		try
		{
			URL url = new URL(adresa);
			uconn = url.openConnection();

			is = uconn.getInputStream();

			writer.addDocument(HtmlDocument.getDocument(is));

		} catch (Exception e)
		{
			// A failure while fetching or parsing is reported to the caller. The stream is still
			// closed in finally.
			throw new IOException(e);
		} finally
		{
		if (is != null) is.close();
		}
	}

	public static void main(String[] args)
	{
		IndexovaniService s = new IndexovaniService();
		try
		{
			s.indexuj("/Users/uzivatel/tmp/lucenetest");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
