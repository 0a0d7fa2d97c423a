package cz.renlerix.domy.www;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.cz.CzechAnalyzer;
import org.apache.lucene.queryParser.MultiFieldQueryParser;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.highlight.Highlighter;
import org.apache.lucene.search.highlight.QueryScorer;
import org.apache.lucene.search.highlight.TokenSources;
import org.apache.lucene.store.SimpleFSDirectory;

public class StrankaNalezenychHledani {
	private String indexDir;
	private String dotaz;
	private int naStranku;
	private int stranka;
	private ArrayList seznam;
	private int pocet;
	private int celkemNalezenych;
	
	/**
	 * Konstruktor
	 * @param indexDir - adresář indexu
	 * @param dotaz
	 * @param naStranku - počet řádků na stránku
	 * @param stranka - číslo stránky
	 * @throws IOException
	 * @throws ParseException
	 */
	public StrankaNalezenychHledani(String indexDir, String dotaz, int naStranku, int stranka) throws IOException, ParseException {
		this.indexDir = indexDir;
		this.dotaz = dotaz;
		this.stranka = stranka;
		// Page and page size are at least 1, so page math never divides by zero.
		if (stranka < 1) {
			this.stranka = 1;
		}
		this.naStranku = naStranku;
		if (naStranku < 1) {
			this.naStranku = 1;
		}
		this.seznam = new ArrayList();
		this.pocet = 0;
		// The search runs once, here. The getters only read its results.
		this.najdi();
	}
	
	private void najdi( ) throws IOException, ParseException {
		IndexSearcher is = null;
		
		try {
			//Read-only searcher
			is = new IndexSearcher(new SimpleFSDirectory(
					new File(indexDir)), true); // read-only=true
			
			String q = dotaz;
			
			// pokud je v textu, dotazu mezera tak bude přidávat wild card na každý vyraz oddeleny mezerou. Výjimkou se pokládají hodnoty float.
			
			StringTokenizer st = new StringTokenizer(q);
			StringBuffer sb = new StringBuffer();
			while (st.hasMoreTokens()) {
				// Example: "byt 3" becomes "byt* 3". Tokens that parse as a number get no
				// wildcard, so they must match exactly.
				String element = st.nextToken();
				
				// parse na float
				try {
					Float.parseFloat(element);
					// vyjimka neni, je to float (nebo int) retezec
				} catch (Exception e) {
					// neni to float
					element = element + "*";
				}
				
				sb.append(element);
				if (st.hasMoreTokens()) {
					sb.append(" ");
					}
			}
			q = sb.toString();
			
			
			q = q.trim();
			
			String[] fields = {"title", "obsah"};
			Analyzer analyzer = new CzechAnalyzer(); 
			
			MultiFieldQueryParser qp = new MultiFieldQueryParser(fields, analyzer);
			// Every term must match, in title or obsah.
			qp.setDefaultOperator(QueryParser.AND_OPERATOR);
			Query query = qp.parse(q);
			
			// Only the top 60 hits are fetched. Pages past them are empty.
			TopDocs hits = is.search(query, null, 60); // max 60 zaznamu
			
			Highlighter highlighter = new Highlighter(null); 
			
			// Iterate through the results:
			for (int i = (stranka - 1) * naStranku; i < hits.scoreDocs.length && i < stranka
					* naStranku; i++) {
				
				TokenStream stream = TokenSources.getAnyTokenStream(is.getIndexReader(), hits.scoreDocs[i].doc,
						"obsah", is.doc(hits.scoreDocs[i].doc), analyzer);
				QueryScorer scorer = new QueryScorer(query,"obsah");
				
				highlighter.setFragmentScorer(scorer);
				
				// The snippet is built from the stored obsah field.
				seznam.add(new Nalezenec(is.doc(hits.scoreDocs[i].doc),
						highlighter.getBestFragment(stream, is.doc(hits.scoreDocs[i].doc).get("obsah"))));
				pocet++;
			}
			// The total is capped at 60 to agree with what was fetched.
			celkemNalezenych = (hits.totalHits < 60) ? hits.totalHits:60;
			
		} catch (Exception e) {
			// Any failure is only printed. The list stays empty, and the count stays 0 or partial.
			e.printStackTrace();
		} finally {
			if (is != null) {
				// Runs even after a failure, so the index is released.
				is.close();
			}

		}
	}
	
	public int getPocet() {
		return pocet;
	}
	
	public int getStranka() {
		return stranka;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		for (Iterator iter = seznam.iterator(); iter.hasNext();) {
			Nalezenec element = (Nalezenec) iter.next();
			sb.append(element.toString());
			sb.append("\n");
		}
		return sb.toString();
	}

	public int getCelkemNalezenych() {
		return celkemNalezenych;
	}

	public ArrayList getSeznam() {
		return seznam;
	}

	/**
	 * @return počet nalezenců na jednu stránku
	 */
	public int getNaStranku() {
		return naStranku;
	}

	/**
	 * Vrací počet stranek
	 * @return
	 */
	public int getPocetStranek() {
		// Rounds up. Example: 45 hits, 20 per page, gives 3 pages.
		int vysledek = celkemNalezenych / naStranku;
		if (celkemNalezenych % naStranku != 0) {
			vysledek++;
		}
		return vysledek;
	}

	/**
	 * vrací index na který se rovná první nalezenec na stránce
	 * @return
	 */
	public int getMinNalezenec() {
		// One-based. Example: page 3, 20 per page, gives 41.
		return stranka * naStranku - naStranku + 1;
	}

	/**
	 * vrací index na který se rovná poslední nalezenec na stránce
	 * @return
	 */
	public int getMaxNalezenec() {
		// Example: page 3, 20 per page, 45 hits, gives 45, not 60.
		int vysledek = stranka * naStranku;
		if (vysledek > celkemNalezenych) {
			vysledek = celkemNalezenych;
		}
		return vysledek;
	}


}
