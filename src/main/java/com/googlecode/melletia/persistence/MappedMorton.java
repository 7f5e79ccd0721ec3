package com.googlecode.melletia.persistence;

import javax.persistence.MappedSuperclass;

/**
 * A mapped superclass, with no persistent attributes, for entities to extend.
 */
@MappedSuperclass
public abstract class MappedMorton {}
