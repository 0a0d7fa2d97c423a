package cz.brireno.rs.data;

/**
 * Empty class with no members of its own; it adds nothing beyond Object.
 */
public class Tmp {
}
