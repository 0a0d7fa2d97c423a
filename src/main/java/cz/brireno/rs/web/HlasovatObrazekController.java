/*
 * Maps the hlasovat request to HlasovatObrazekService, passing the caller's remote address with
 * the voting code and image id. The service's result map is returned as the response body.
 */
package cz.brireno.rs.web;

import cz.brireno.rs.service.HlasovatObrazekService;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Hlasovani pro obrazek fotogalerie (app/hlasovat?kod=..&idObrazek=..), z jedne IP jednou.
 */
@Controller
public class HlasovatObrazekController {

	@Autowired
	HlasovatObrazekService hlasovatObrazekService;

	/**
	 * Both parameters are required by default: Spring rejects a request missing either one, or
	 * with a non-integer idObrazek, before the method runs.
	 */
	@RequestMapping("hlasovat")
	@ResponseBody
	public Map<String, Object> hlasovat(@RequestParam("kod") String kod, @RequestParam("idObrazek") Integer idObrazek,
			HttpServletRequest request) {
		// getRemoteAddr is the address of the immediate client connection, which the service
		// receives as the voter's IP.
		return hlasovatObrazekService.hlasovat(kod, idObrazek, request.getRemoteAddr());
	}
}
