package com.googlecode.melletia.persistence;

import javax.persistence.EntityManager;

/**
 * A partial implementation of {@link EntityFacade} interface.
 *
 * @param <E> entity type parameter
 * @param <I> identifier type parameter
 */
public abstract class AbstractEntityFacade<E, I> implements EntityFacade<E, I> {


    // -----------------------------------------------------------------------------------------------------------------
    public AbstractEntityFacade(Class<E> entityClass) {

        super();

        // Rejecting null here lets every delegating method pass entityClass on without checking it
        // again.
        if (entityClass == null) {
            throw new IllegalArgumentException("null entityClass");
        }
        this.entityClass = entityClass;
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Delegates to {@code com.googlecode.melletia.persistence.EntityFacadeSupport#find}.
     *
     * @param primaryKey the pk
     *
     * @return an entity or {@code null} if not found
     */
    @Override
    public E find(I primaryKey) {
        // A new entity manager is fetched from the subclass on each call, so every operation uses
        // whatever getEntityManager returns at that moment.
        return EntityFacadeSupport.find(getEntityManager(), entityClass, primaryKey);
    }

    /**
     * Delegates to {@code com.googlecode.melletia.persistence.EntityFacadeSupport#persist}.
     *
     * @param entityInstance entity instance
     *
     * @return persisted entity
     */
    @Override
    public E persist(E entityInstance) {
        return EntityFacadeSupport.persist(getEntityManager(), entityClass, entityInstance);
    }

    /**
     * Delegates to {@code com.googlecode.melletia.persistence.EntityFacadeSupport#merge}.
     *
     * @param entityInstance entity instance
     *
     * @return merged entity
     */
    @Override
    public E merge(E entityInstance) {
        return EntityFacadeSupport.merge(getEntityManager(), entityClass, entityInstance);
    }

    /**
     * Delegates to {@code com.googlecode.melletia.persistence.EntityFacadeSupport#remove}.
     *
     * @param primaryKey pk
     *
     * @return removed entity
     */
    @Override
    public E remove(I primaryKey) {
        // Removal is by key, not by instance, and the result of the support call is returned to
        // the caller.
        return EntityFacadeSupport.remove(getEntityManager(), entityClass, primaryKey);
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Returns an {@link EntityManager} instance.
     *
     * @return an entity manager instance
     */
    protected abstract EntityManager getEntityManager();


    // -----------------------------------------------------------------------------------------------------------------
    protected final Class<E> entityClass;
}
