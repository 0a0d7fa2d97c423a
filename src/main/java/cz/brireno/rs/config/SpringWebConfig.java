/*
 * Main Spring MVC setup for the web layer. It scans the site's web controllers, the elFinder
 * controllers and the smartclient MVC package, maps view names to JSP pages, and hands requests
 * that no controller takes on to the container's default servlet. It also builds the elFinder
 * backend on the /dbimg directory. Here the volume is named dbimg and can be read and written on
 * every path. The class also carries a method meant to run repeatedly with a fixed delay.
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
@ComponentScan(basePackages = {"cz.brireno.rs.web", "cn.bluejoe.elfinder.controller", "cz.brireno.smartclient.mvc"})
public class SpringWebConfig extends WebMvcConfigurerAdapter {
    // Servlet context injected by Spring, needed to turn /dbimg into a real path on disk.
    @Autowired
    private ServletContext servletContext;

    /* ViewHandling */
    @Bean
    public UrlBasedViewResolver internalResourceViewResolver() {
        // A view name such as home resolves to /WEB-INF/jsp/home.jsp and is rendered as a JSTL
        // view; pages under WEB-INF cannot be requested directly by a browser.
        InternalResourceViewResolver internalResourceViewResolver = new InternalResourceViewResolver();
        internalResourceViewResolver.setViewClass(JstlView.class);
        internalResourceViewResolver.setPrefix("/WEB-INF/jsp/");
        internalResourceViewResolver.setSuffix(".jsp");
        return internalResourceViewResolver;
    }

    @Override
    public void configureDefaultServletHandling(
            DefaultServletHandlerConfigurer configurer) {
        // Requests that no handler mapping matches, such as static files, are passed to the
        // container's default servlet instead of ending in the dispatcher.
        configurer.enable();
    }
    /* ViewHandling End */

    @Bean
    public DefaultCommandExecutorFactory commandExecutorFactory() {
        // Same naming rule as in ElFinderWebConfig, where %s takes the command name.
        DefaultCommandExecutorFactory commandExecutorFactory = new DefaultCommandExecutorFactory();
        commandExecutorFactory
                .setClassNamePattern("cn.bluejoe.elfinder.controller.executors.%sCommandExecutor");
        // Unlike the configuration in ElFinderWebConfig, this one also hands the factory a fresh,
        // empty HashMap.
        commandExecutorFactory.setMap(new HashMap<>());
        return commandExecutorFactory;
    }

    @Bean
    public StaticFsServiceFactory fsServiceFactory() throws IOException {

        LocalFsVolume volume = new LokalniSvazek();
        volume.setName("dbimg");
        // getRealPath may return null if the webapp is not unpacked on disk, which would make this
        // File constructor throw.
        File file = new File(servletContext.getRealPath("/dbimg"));
        volume.setRootDir(file);


        // A single checker for the whole volume that grants both reading and writing.
        FsSecurityCheckForAll fsSecurityCheckForAll = new FsSecurityCheckForAll();
        fsSecurityCheckForAll.setReadable(true);
        fsSecurityCheckForAll.setWritable(true);

        FsSecurityCheckFilterMapping secMapping = new FsSecurityCheckFilterMapping();
        // .* matches every path, so the read-write checker applies to all entries and everything
        // under /dbimg can be edited through elFinder.
        secMapping.setPattern(".*");
        secMapping.setChecker(fsSecurityCheckForAll);

        List<FsSecurityCheckFilterMapping> filterMappings = new ArrayList<>();
        filterMappings.add(secMapping);

        FsSecurityCheckerChain securityChecker = new FsSecurityCheckerChain();
        securityChecker.setFilterMappings(filterMappings);

        DefaultFsServiceConfig serviceConfig = new DefaultFsServiceConfig();
        // Thumbnails are generated 80 pixels wide.
        serviceConfig.setTmbWidth(80);

        DefaultFsService fsService = new DefaultFsService();
        fsService.setServiceConfig(serviceConfig);
        fsService.setVolumes(new FsVolume[]{volume});
        fsService.setSecurityChecker(securityChecker);


        StaticFsServiceFactory fsServiceFactory = new StaticFsServiceFactory();
        fsServiceFactory.setFsService(fsService);

        return fsServiceFactory;
    }

    // With a fixed delay, each run starts 5000 ms after the previous run finishes, and each run
    // prints a fixed string to standard output. Spring calls the method only when scheduling is
    // enabled for the context, and this class does not enable it.
    @Scheduled(fixedDelay = 5000L)
    public void doSomething(){
        System.out.println("siofhdioh");
    }
}
