/*
 * Writes a blank 1200 x 1200 JPEG into the folder TestObrazek reads and runs its main. It then
 * expects the copy whose name has "b" before the extension to be 960 x 437.
 */
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

/** C4: TestObrazek crops its photo to 960 x 437 (Obrazek.resize2, "crop_short"). */
public class TestObrazekTest {

    @Test
    public void photoIsCroppedToTheAnimationSize() throws Exception {
        File adresar = new File("/home/uzivatel/mnt/data/www/web/foto_reference/nemocnicni");
        // Creates the folder on a fresh machine; if it already exists, nothing changes.
        adresar.mkdirs();
        ImageIO.write(new BufferedImage(1200, 1200, BufferedImage.TYPE_INT_RGB), "jpg", new File(adresar, "NEMOCNICNI 04.JPG"));
        TestObrazek.main(new String[0]);
        BufferedImage vysledek = ImageIO.read(new File(adresar, "NEMOCNICNI 04b.JPG"));
        assertEquals(960, vysledek.getWidth());
        assertEquals(437, vysledek.getHeight());
    }
}
