package cz.brireno.rs.config;

import cn.cydarix.elfinder.controller.executor.DefaultCommandExecutorFactory;
import cn.cydarix.elfinder.impl.DefaultFsService;
import cn.cydarix.elfinder.impl.DefaultFsServiceConfig;
import cn.cydarix.elfinder.impl.FsSecurityCheckFilterMapping;
import cn.cydarix.elfinder.impl.FsSecurityCheckForAll;
import cn.cydarix.elfinder.impl.FsSecurityCheckerChain;
import cn.cydarix.elfinder.impl.StaticFsServiceFactory;
import cn.cydarix.elfinder.localfs.LocalFsVolume;
import cn.cydarix.elfinder.service.FsVolume;

import java.io.File;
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
@ComponentScan("cn.cydarix.elfinder.controller")
public class ElFinderWebConfig {

    @Autowired
    private ServletContext servletContext;

    @Bean
    public DefaultCommandExecutorFactory commandExecutorFactory() {
        DefaultCommandExecutorFactory commandExecutorFactory = new DefaultCommandExecutorFactory();
        commandExecutorFactory
            .setClassNamePattern("cn.cydarix.elfinder.controller.executors.%sCommandExecutor");
        return commandExecutorFactory;
    }

    @Bean
    public StaticFsServiceFactory fsServiceFactory() {
        LocalFsVolume volume = new LocalFsVolume();
        volume.setName("soubory");
        File file = new File(servletContext.getRealPath("/dbimg"));
        volume.setRootDir(file);

        DefaultFsServiceConfig serviceConfig = new DefaultFsServiceConfig();
        serviceConfig.setTmbWidth(80);

        DefaultFsService fsService = new DefaultFsService();
        fsService.setServiceConfig(serviceConfig);
        fsService.setVolumes(new FsVolume[]{volume});

        FsSecurityCheckerChain fsSecurityCheckerChain = new FsSecurityCheckerChain();
        FsSecurityCheckForAll fsSecurityCheckForAll = new FsSecurityCheckForAll();
        fsSecurityCheckForAll.setWritable(false);
        FsSecurityCheckFilterMapping fsSecurityCheckFilterMapping = new FsSecurityCheckFilterMapping();
        fsSecurityCheckFilterMapping.setPattern("lokalita_.*");
        fsSecurityCheckFilterMapping.setChecker(fsSecurityCheckForAll);

        List<FsSecurityCheckFilterMapping> filterMappings = new ArrayList<>();
        filterMappings.add(fsSecurityCheckFilterMapping);
        fsSecurityCheckerChain.setFilterMappings(filterMappings);

        fsService.setSecurityChecker(fsSecurityCheckerChain);

        StaticFsServiceFactory fsServiceFactory = new StaticFsServiceFactory();
        fsServiceFactory.setFsService(fsService);
        return fsServiceFactory;
    }
}
