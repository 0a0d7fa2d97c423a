/*
 * Declares an empty public class in this package, with no members.
 */
package cz.brireno.rs.data;

public class Tmp {
}
