package cn.cydarix.elfinder.service;

public interface FsServiceConfig {
	int getTmbWidth();
}
