package com.drarovan.ramona.core;

/**
 * The identity of a copy: which copy stands for which original. One instance serves one copy.
 */
public class CopyIdentity extends CopyListener {
}
