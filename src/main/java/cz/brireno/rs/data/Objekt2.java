package cz.brireno.rs.data;

/**
 * Predek objektu administrovanych pres anotace (SnimekAnimace).
 */
public class Objekt2 {
}
