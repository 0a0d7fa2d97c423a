/*
 * Runs a standalone check from main: fills a Ctverec, passes a map already holding nazev as
 * destination and the Ctverec as source to BeanUtils.copyProperties, and prints the map.
 */
package cz.renlerix.elementy;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;

public class Test01 {
	public static void main(String[] args) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		Object o=null;
		Bod b1=new Bod();
		b1.setNazev("bod1");
		Ctverec c=new Ctverec();
		c.setNazev("ctverec");
		c.setPopis("popis");
		c.setX(12);
		
		Map map=new HashMap();
		map.put("nazev","jmeno");
		
		BeanUtils.copyProperties(map, c);
		
		System.out.println(map);
	}

}
