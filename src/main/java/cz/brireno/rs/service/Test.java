/*
 * Runs ImageMagick's convert through im4java to scale one local JPEG to 160 pixels wide, keeping
 * its aspect ratio, and write the result to a second file.
 */
package cz.brireno.rs.service;

import java.io.IOException;

import org.im4java.core.ConvertCmd;
import org.im4java.core.IM4JavaException;
import org.im4java.core.IMOperation;

public class Test {

	public static void main(String[] args) throws IOException, InterruptedException, IM4JavaException {
		ConvertCmd cmd = new ConvertCmd();
		
		IMOperation op = new IMOperation();
		op.addImage("/home/uzivatel/tmp/p2.jpeg");
		op.resize(160);
		op.addImage("/home/uzivatel/tmp/mp2.jpeg");
		
		// Blocks until the external convert process ends and throws if it fails.
		cmd.run(op);
		
	}
	
}
