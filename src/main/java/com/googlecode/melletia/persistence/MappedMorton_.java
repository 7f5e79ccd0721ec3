package com.googlecode.melletia.persistence;

import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for {@link MappedMorton} entity.
 */
@StaticMetamodel(MappedMorton.class)
public abstract class MappedMorton_ {}
