package cz.renlerix.util;

public class Test {
    /**
     * Empty entry point; running it does nothing.
     */
    public static void main(String[] args) {
    }
}
