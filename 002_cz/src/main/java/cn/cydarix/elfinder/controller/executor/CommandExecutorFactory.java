package cn.cydarix.elfinder.controller.executor;

public interface CommandExecutorFactory {
	CommandExecutor get(String name);
}
