/*
 * Sets up Spring MVC so that the elFinder file manager serves one local folder of the web
 * application. It scans the elFinder controller package so that its request handler is registered,
 * and it supplies two beans that this handler works with. The first is a factory that turns
 * command names into executor classes. The second holds a single prebuilt file service, which
 * exposes the webapp's /dbimg directory under the volume name soubory behind a security checker
 * chain.
 */
package cz.brireno.rs.config;

import cn.bluejoe.elfinder.controller.executor.DefaultCommandExecutorFactory;
import cn.bluejoe.elfinder.impl.DefaultFsService;
import cn.bluejoe.elfinder.impl.DefaultFsServiceConfig;
import cn.bluejoe.elfinder.impl.FsSecurityCheckFilterMapping;
import cn.bluejoe.elfinder.impl.FsSecurityCheckForAll;
import cn.bluejoe.elfinder.impl.FsSecurityCheckerChain;
import cn.bluejoe.elfinder.impl.StaticFsServiceFactory;
import cn.bluejoe.elfinder.localfs.LocalFsVolume;
import cn.bluejoe.elfinder.service.FsVolume;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

@Configuration
@EnableWebMvc
@ComponentScan("cn.bluejoe.elfinder.controller")
public class ElFinderWebConfig {

    /**
     * Injected by Spring; within this class it is used only to turn the /dbimg web path into a
     * disk path, so the service bean needs a servlet context.
     */
    @Autowired
    private ServletContext servletContext;

    @Bean
    public DefaultCommandExecutorFactory commandExecutorFactory() {
        DefaultCommandExecutorFactory commandExecutorFactory = new DefaultCommandExecutorFactory();
        // %s is replaced by the command name, so each command's executor class must sit in the
        // executors package and have a name ending in CommandExecutor.
        commandExecutorFactory
            .setClassNamePattern("cn.bluejoe.elfinder.controller.executors.%sCommandExecutor");
        return commandExecutorFactory;
    }

    @Bean
    public StaticFsServiceFactory fsServiceFactory() throws IOException {
        LocalFsVolume volume = new LokalniSvazek();
        volume.setName("soubory");
        // getRealPath may return null when the application is not unpacked on disk, and new
        // File(null) then throws a NullPointerException; the path is resolved once, at startup.
        File file = new File(servletContext.getRealPath("/dbimg"));
        volume.setRootDir(file);

        DefaultFsServiceConfig serviceConfig = new DefaultFsServiceConfig();
        // Width of generated thumbnails, in pixels.
        serviceConfig.setTmbWidth(80);

        DefaultFsService fsService = new DefaultFsService();
        fsService.setServiceConfig(serviceConfig);
        fsService.setVolumes(new FsVolume[]{volume});

        FsSecurityCheckerChain fsSecurityCheckerChain = new FsSecurityCheckerChain();
        FsSecurityCheckForAll fsSecurityCheckForAll = new FsSecurityCheckForAll();
        // Only the write flag is set on this checker.
        fsSecurityCheckForAll.setWritable(false);
        FsSecurityCheckFilterMapping fsSecurityCheckFilterMapping = new FsSecurityCheckFilterMapping();
        // Entries matched by the regular expression lokalita_.* are given the non-writable checker
        // above.
        fsSecurityCheckFilterMapping.setPattern("lokalita_.*");
        fsSecurityCheckFilterMapping.setChecker(fsSecurityCheckForAll);

        List<FsSecurityCheckFilterMapping> filterMappings = new ArrayList<>();
        filterMappings.add(fsSecurityCheckFilterMapping);
        fsSecurityCheckerChain.setFilterMappings(filterMappings);

        fsService.setSecurityChecker(fsSecurityCheckerChain);

        // The finished service is wrapped in a factory that holds this single instance.
        StaticFsServiceFactory fsServiceFactory = new StaticFsServiceFactory();
        fsServiceFactory.setFsService(fsService);
        return fsServiceFactory;
    }
}
