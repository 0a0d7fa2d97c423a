/*
 * Maps json/{typ} to JsonVypisService. The path segment selects the listing, and all query
 * parameters go along as a map; the returned list becomes the response body.
 */
package cz.brireno.rs.web;

import cz.brireno.rs.service.JsonVypisService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Seznamy v JSON (app/json/{typ}): vybery administrace a filtry nemovitosti.
 */
@Controller
public class JsonVypisController {

	@Autowired
	JsonVypisService jsonVypisService;

	@RequestMapping("json/{typ}")
	@ResponseBody
	public List<?> vypis(@PathVariable("typ") String typ, @RequestParam Map<String, String> allRequestParams) {
		return jsonVypisService.vypis(typ, allRequestParams);
	}
}
