/*
 * Configures a jCaptcha gimpy engine that renders four-digit challenges as black text on a plain
 * light grey 120 by 40 image with a water ripple. The factory setup combines a word generator with
 * a word-to-image pipeline, made of a font generator, a background, a text paster and three
 * deformation stages, into one GimpyFactory added to the engine.
 */
package cz.renlerix.util;

import com.jhlabs.image.WaterFilter;
import com.octo.captcha.component.image.backgroundgenerator.BackgroundGenerator;
import com.octo.captcha.component.image.backgroundgenerator.UniColorBackgroundGenerator;
import com.octo.captcha.component.image.color.SingleColorGenerator;
import com.octo.captcha.component.image.deformation.ImageDeformation;
import com.octo.captcha.component.image.deformation.ImageDeformationByFilters;
import com.octo.captcha.component.image.fontgenerator.FontGenerator;
import com.octo.captcha.component.image.fontgenerator.RandomFontGenerator;
import com.octo.captcha.component.image.textpaster.DecoratedRandomTextPaster;
import com.octo.captcha.component.image.textpaster.TextPaster;
import com.octo.captcha.component.image.textpaster.textdecorator.TextDecorator;
import com.octo.captcha.component.image.wordtoimage.DeformedComposedWordToImage;
import com.octo.captcha.component.image.wordtoimage.WordToImage;
import com.octo.captcha.component.word.wordgenerator.RandomWordGenerator;
import com.octo.captcha.component.word.wordgenerator.WordGenerator;
import com.octo.captcha.engine.image.gimpy.DeformedBaffleListGimpyEngine;
import com.octo.captcha.image.gimpy.GimpyFactory;

import java.awt.Color;
import java.awt.image.ImageFilter;

/**
 * <p>Vytvori obrazek s Captchou. Bere v uvahu jen cisla.</p>
 */
public class UpravenyImageCaptchaEngine extends DeformedBaffleListGimpyEngine {
    /**
     * Build initial factories list
     */
	protected void buildInitialFactories() {
		// Characters come only from the digits 1 to 9, so zero never appears. With four positions
		// that gives 9^4 = 6561 possible words.
		WordGenerator wgen = new RandomWordGenerator("123456789");

		WaterFilter water = new WaterFilter();
		water.setAmplitude(1.0);
		water.setAntialias(true);
		water.setWavelength(20.0);
		
		// The background and text stages apply no filters, so the ripple is applied only in the
		// post stage, to the composed image.
		ImageDeformation backDef = new ImageDeformationByFilters(new ImageFilter[] {});
		ImageDeformation textDef = new ImageDeformationByFilters(new ImageFilter[] {});
		ImageDeformation postDef = new ImageDeformationByFilters(new ImageFilter[] { water });
		// Minimum and maximum length are both 4, which fixes the word length. No text decorators
		// are added.
		TextPaster randomPaster = new DecoratedRandomTextPaster(Integer.valueOf(4), Integer
				.valueOf(4), new SingleColorGenerator(Color.black),
				new TextDecorator[] {});
		BackgroundGenerator back = new UniColorBackgroundGenerator(Integer
				.valueOf(120), Integer.valueOf(40), Color.lightGray);

		// Equal minimum and maximum values fix the font size at 19.
		FontGenerator shearedFont = new RandomFontGenerator(Integer
				.valueOf(19), Integer.valueOf(19));

		WordToImage word2image = new DeformedComposedWordToImage(shearedFont,
				back, randomPaster, backDef, textDef, postDef);
		addFactory(new GimpyFactory(wgen, word2image));

	}
}
