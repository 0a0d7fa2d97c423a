package cn.cydarix.elfinder.controller.executor;

import cn.cydarix.elfinder.service.FsServiceFactory;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface CommandExecutionContext {
	HttpServletRequest getRequest();

	HttpServletResponse getResponse();

	ServletContext getServletContext();

	FsServiceFactory getFsServiceFactory();
}
