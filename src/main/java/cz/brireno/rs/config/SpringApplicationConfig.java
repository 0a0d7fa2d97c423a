/*
 * Builds the root Spring context. A PostgreSQL DataSource comes from properties, Hibernate's
 * SessionFactory is built on that DataSource, and a transaction manager is bound to the factory.
 * Spring injects each bean into the next, so the transaction manager receives the SessionFactory
 * produced by the factory bean.
 */
package cz.brireno.rs.config;

import java.io.IOException;
import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Kořenový kontext aplikace: databáze z db.properties (systémové vlastnosti mají přednost),
 * sessionFactory se všemi mapováními a transakce pro služby v cz.brireno.rs.service.
 */
@Configuration
@EnableTransactionManagement
@ComponentScan("cz.brireno.rs.service")
@PropertySource("classpath:db.properties")
public class SpringApplicationConfig {

    @Bean
    public DataSource dataSource(Environment env) {
        // The db.url, db.user and db.password values are read as given; an absent key yields null.
        DriverManagerDataSource ds = new DriverManagerDataSource(env.getProperty("db.url"),
                env.getProperty("db.user"), env.getProperty("db.password"));
        ds.setDriverClassName("org.postgresql.Driver");
        return ds;
    }

    @Bean
    public LocalSessionFactoryBean sessionFactory(DataSource dataSource, Environment env) throws IOException {
        LocalSessionFactoryBean sf = new LocalSessionFactoryBean();
        sf.setDataSource(dataSource);
        // The classpath*: prefix gathers every .hbm.xml under cz/ from all jars and directories on
        // the classpath, not just the first match.
        sf.setMappingLocations(new PathMatchingResourcePatternResolver().getResources("classpath*:cz/**/*.hbm.xml"));
        // Annotated entities are picked up from these three packages alongside the XML mappings.
        sf.setPackagesToScan("cz.brireno.rs.data", "cz.brireno.alfaprojekt.data", "cz.renlerix.elementy");
        Properties p = new Properties();
        p.setProperty("hibernate.dialect", "org.hibernate.dialect.PostgreSQL95Dialect");
        // Unless db.hbm2ddl overrides it, "update" lets Hibernate alter the schema at startup to
        // match the mappings.
        p.setProperty("hibernate.hbm2ddl.auto", env.getProperty("db.hbm2ddl", "update"));
        // Sets which class resolves getCurrentSession(), the call ScDataService relies on for its
        // session.
        p.setProperty("hibernate.current_session_context_class", "cz.renlerix.util.HibernateSessionContext");
        p.setProperty("hibernate.show_sql", env.getProperty("db.show_sql", "false"));
        sf.setHibernateProperties(p);
        return sf;
    }

    @Bean
    public HibernateTransactionManager transactionManager(SessionFactory sessionFactory) {
        return new HibernateTransactionManager(sessionFactory);
    }
}
