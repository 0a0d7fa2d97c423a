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
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.web.servlet.config.annotation.DefaultServletHandlerConfigurer;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;
import org.springframework.web.servlet.view.InternalResourceViewResolver;
import org.springframework.web.servlet.view.JstlView;
import org.springframework.web.servlet.view.UrlBasedViewResolver;

@Configuration
@EnableWebMvc
@ComponentScan(basePackages = {"cz.brireno.rs.web", "cn.cydarix.elfinder.controller", "cz.brireno.smartclient.mvc"})
public class SpringWebConfig extends WebMvcConfigurerAdapter {
    @Autowired
    private ServletContext servletContext;

    /* ViewHandling */
    @Bean
    public UrlBasedViewResolver internalResourceViewResolver() {
        InternalResourceViewResolver internalResourceViewResolver = new InternalResourceViewResolver();
        internalResourceViewResolver.setViewClass(JstlView.class);
        internalResourceViewResolver.setPrefix("/WEB-INF/jsp/");
        internalResourceViewResolver.setSuffix(".jsp");
        return internalResourceViewResolver;
    }

    @Override
    public void configureDefaultServletHandling(
            DefaultServletHandlerConfigurer configurer) {
        configurer.enable();
    }
    /* ViewHandling End */

    @Bean
    public DefaultCommandExecutorFactory commandExecutorFactory() {
        DefaultCommandExecutorFactory commandExecutorFactory = new DefaultCommandExecutorFactory();
        commandExecutorFactory
                .setClassNamePattern("cn.cydarix.elfinder.controller.executors.%sCommandExecutor");
        commandExecutorFactory.setMap(new HashMap<>());
        return commandExecutorFactory;
    }

    @Bean
    public StaticFsServiceFactory fsServiceFactory() {

        LocalFsVolume volume = new LocalFsVolume();
        volume.setName("dbimg");
        File file = new File(servletContext.getRealPath("/dbimg"));
        volume.setRootDir(file);


        FsSecurityCheckForAll fsSecurityCheckForAll = new FsSecurityCheckForAll();
        fsSecurityCheckForAll.setReadable(true);
        fsSecurityCheckForAll.setWritable(true);

        FsSecurityCheckFilterMapping secMapping = new FsSecurityCheckFilterMapping();
        secMapping.setPattern(".*");
        secMapping.setChecker(fsSecurityCheckForAll);

        List<FsSecurityCheckFilterMapping> filterMappings = new ArrayList<>();
        filterMappings.add(secMapping);

        FsSecurityCheckerChain securityChecker = new FsSecurityCheckerChain();
        securityChecker.setFilterMappings(filterMappings);

        DefaultFsServiceConfig serviceConfig = new DefaultFsServiceConfig();
        serviceConfig.setTmbWidth(80);

        DefaultFsService fsService = new DefaultFsService();
        fsService.setServiceConfig(serviceConfig);
        fsService.setVolumes(new FsVolume[]{volume});
        fsService.setSecurityChecker(securityChecker);


        StaticFsServiceFactory fsServiceFactory = new StaticFsServiceFactory();
        fsServiceFactory.setFsService(fsService);

        return fsServiceFactory;
    }

    @Scheduled(fixedDelay = 5000L)
    public void doSomething(){
        System.out.println("siofhdioh");
    }
}
