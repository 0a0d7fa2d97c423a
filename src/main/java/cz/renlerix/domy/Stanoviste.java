/*
 * Holds one Stanoviste record: a Lokalita, a typVidea string, the Integer values pan, fov, smer
 * and pocetSnimku, a coords string and a raw per-language map. It is a plain serializable bean,
 * and StanovisteJaz refers back to it through its stanoviste field.
 */
package cz.renlerix.domy;

import java.util.HashMap;
import java.util.Map;

/**
 * The id is a String. The numeric fields are wrappers and stay null when unset.
 */
public class Stanoviste implements java.io.Serializable {

	private String id;
	private Lokalita lokalita;
	private String typVidea;
	private Integer pan;
	private Integer fov;
	private Integer smer;
	private Integer pocetSnimku;
	/**
	 * coords is kept as a single String, and nothing here parses or checks its format.
	 */
	private String coords;
	/**
	 * Starts as an empty raw HashMap. The full constructor and setStanovisteJazs replace it,
	 * possibly with null, and key and value types are unchecked.
	 */
	private Map stanovisteJazs = new HashMap(0);

	public Stanoviste() {
	}

	public Stanoviste(String id) {
		this.id = id;
	}

	/**
	 * Assigns each argument as given, without validation, so a null stanovisteJazs replaces the
	 * default empty map.
	 */
	public Stanoviste(String id, Lokalita lokalita, String typVidea,
			Integer pan, Integer fov, Integer smer, Integer pocetSnimku,
			String coords, Map stanovisteJazs) {
		this.id = id;
		this.lokalita = lokalita;
		this.typVidea = typVidea;
		this.pan = pan;
		this.fov = fov;
		this.smer = smer;
		this.pocetSnimku = pocetSnimku;
		this.coords = coords;
		this.stanovisteJazs = stanovisteJazs;
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Lokalita getLokalita() {
		return this.lokalita;
	}

	public void setLokalita(Lokalita lokalita) {
		this.lokalita = lokalita;
	}

	public String getTypVidea() {
		return this.typVidea;
	}

	public void setTypVidea(String typVidea) {
		this.typVidea = typVidea;
	}

	public Integer getPan() {
		return this.pan;
	}

	public void setPan(Integer pan) {
		this.pan = pan;
	}

	public Integer getFov() {
		return this.fov;
	}

	public void setFov(Integer fov) {
		this.fov = fov;
	}

	public Integer getSmer() {
		return this.smer;
	}

	public void setSmer(Integer smer) {
		this.smer = smer;
	}

	public Integer getPocetSnimku() {
		return this.pocetSnimku;
	}

	public void setPocetSnimku(Integer pocetSnimku) {
		this.pocetSnimku = pocetSnimku;
	}

	public String getCoords() {
		return this.coords;
	}

	public void setCoords(String coords) {
		this.coords = coords;
	}

	public Map getStanovisteJazs() {
		return this.stanovisteJazs;
	}

	public void setStanovisteJazs(Map stanovisteJazs) {
		this.stanovisteJazs = stanovisteJazs;
	}

}
