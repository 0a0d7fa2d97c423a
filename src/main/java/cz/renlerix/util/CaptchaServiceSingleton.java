package cz.renlerix.util;

import com.octo.captcha.service.image.DefaultManageableImageCaptchaService;
import com.octo.captcha.service.image.ImageCaptchaService;

/**
 * <p>Simple singleton to hold the ImageCaptchaService
 */
public class CaptchaServiceSingleton {

	/**
	 * Singleton
	 */
	private static ImageCaptchaService instance = new DefaultManageableImageCaptchaService();
	
	/**
	 * Public static accessor method
	 * 
	 * @return a unique and shared instance of the service
	 */
	public static ImageCaptchaService getInstance() {
		return instance;
	}
}
