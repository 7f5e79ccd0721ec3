package com.googlecode.melletia.persistence;

import javax.persistence.EntityManager;

/**
 * Static CRUD operations on a given {@link EntityManager}. Transactions stay with the caller.
 */
public final class EntityFacadeSupport {


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Finds an entity with given identifier.
     *
     * @param <E> entity type parameter
     * @param entityManager entity manager
     * @param entityClass entity class
     * @param primaryKey pk
     *
     * @return found entity or {@code null}
     */
    public static <E> E find(final EntityManager entityManager, final Class<E> entityClass, final Object primaryKey) {
        return entityManager.find(entityClass, primaryKey);
    }

    /**
     * Makes given entity instance managed and persistent.
     *
     * @param <E> entity type parameter
     * @param entityManager entity manager
     * @param entityClass entity class
     * @param entityInstance entity instance
     *
     * @return given entity instance
     */
    public static <E> E persist(final EntityManager entityManager, final Class<E> entityClass,
                                final E entityInstance) {
        entityManager.persist(entityInstance);
        return entityInstance;
    }

    /**
     * Merges the state of given entity instance.
     *
     * @param <E> entity type parameter
     * @param entityManager entity manager
     * @param entityClass entity class
     * @param entityInstance entity instance
     *
     * @return the managed copy
     */
    public static <E> E merge(final EntityManager entityManager, final Class<E> entityClass,
                              final E entityInstance) {
        return entityManager.merge(entityInstance);
    }

    /**
     * Removes the entity with given identifier.
     *
     * @param <E> entity type parameter
     * @param entityManager entity manager
     * @param entityClass entity class
     * @param primaryKey pk
     *
     * @return removed entity or {@code null} if not found
     */
    public static <E> E remove(final EntityManager entityManager, final Class<E> entityClass,
                               final Object primaryKey) {
        final E entityInstance = find(entityManager, entityClass, primaryKey);
        if (entityInstance != null) {
            entityManager.remove(entityInstance);
        }
        return entityInstance;
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Creates a new instance.
     */
    private EntityFacadeSupport() {
        super();
    }
}
