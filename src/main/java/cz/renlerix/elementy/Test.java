/*
 * Calls BeanUtils.getDebug and prints a fixed line to standard output.
 */
package cz.renlerix.elementy;

import org.apache.commons.beanutils.BeanUtils;

public class Test {

  public static void main(String[] args) {
    BeanUtils.getDebug();
    System.out.println("testik");
        
  }

}
