/*
 * Runs persist, find, merge and remove through an anonymous facade over one entity manager of the
 * test persistence unit. Each step gets its own transaction, and the context is cleared after each
 * commit so that later finds read from the database.
 */
package com.googlecode.melletia.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.Test;

class AbstractEntityFacadeTest {

    private static Item item(final String name) {
        final Item item = new Item();
        item.name = name;
        return item;
    }

    @Test
    void crudThroughFacade() {
        final EntityManagerFactory factory = Persistence.createEntityManagerFactory("test");
        final EntityManager entityManager = factory.createEntityManager();
        // The facade gets only the entity class; getEntityManager hands it the test's own manager,
        // whose transactions the test begins and commits itself.
        final EntityFacade<Item, Long> facade = new AbstractEntityFacade<Item, Long>(Item.class) {
            @Override
            protected EntityManager getEntityManager() {
                return entityManager;
            }
        };
        try {
            entityManager.getTransaction().begin();
            final Long first = facade.persist(item("first")).id;
            final Long second = facade.persist(item("second")).id;
            entityManager.getTransaction().commit();
            // Clearing detaches the persisted items, so the finds below load new instances and do
            // not return the cached ones.
            entityManager.clear();
            assertTrue(first >= Pkv.INITIAL_VALUE && second >= Pkv.INITIAL_VALUE);
            assertEquals("first", facade.find(first).name);
            assertEquals("second", facade.find(second).name);

            final Item changed = item("changed");
            // The new instance carries the first id, so merging it overwrites that row's name.
            changed.id = first;
            entityManager.getTransaction().begin();
            facade.merge(changed);
            entityManager.getTransaction().commit();
            entityManager.clear();
            assertEquals("changed", facade.find(first).name);

            entityManager.getTransaction().begin();
            assertEquals("second", facade.remove(second).name);
            // A key of -1 matches no row, and the test expects null here rather than an exception.
            assertNull(facade.remove(-1L));
            entityManager.getTransaction().commit();
            entityManager.clear();
            assertNull(facade.find(second));
        } finally {
            entityManager.close();
            factory.close();
        }
    }
}
