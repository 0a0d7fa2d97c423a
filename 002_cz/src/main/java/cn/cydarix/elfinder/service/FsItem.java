package cn.cydarix.elfinder.service;

public interface FsItem {
	public FsVolume getVolume();
}
