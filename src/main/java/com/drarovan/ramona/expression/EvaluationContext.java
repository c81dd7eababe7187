package com.drarovan.ramona.expression;

/**
 * The view in which an expression is evaluated.
 */
public interface EvaluationContext
{
}
