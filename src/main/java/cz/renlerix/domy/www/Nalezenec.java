/*
 * Holds one search hit for display: the path and the title are copied from the Lucene document's
 * stored fields, and the summary is the fragment passed in, cast to String.
 */
package cz.renlerix.domy.www;

import org.apache.lucene.document.Document;

public class Nalezenec
{
	private String path;

	private String summary;

	private String title;

	public Nalezenec(Document doc, Object bestFragment)
	{
		this.path = doc.get("path");
		this.title = doc.get("title");
		this.summary = (String)bestFragment;

	}

	public String getPath()
	{
		return path;
	}

	public String getSummary()
	{
		return summary;
	}

	public String getTitle()
	{
		return title;
	}


}
