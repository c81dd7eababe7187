/*
 * Declares a visitor over the program's expression and declaration node types: one overloaded
 * visit method per node class, each returning its result as a plain Object. Java binds a call to
 * an overload by the argument's compile-time type, not its runtime class, so a caller must hold a
 * node in a variable of the class it wants dispatched. There is no visit(Object) catch-all. Most
 * overloads declare the same six exceptions from the eval package. The ExpressionEvaluator
 * overload adds UnknownTypeNameException, the ExpressionFunctionCallMemberAccess overload declares
 * only one, and several others declare none. Parameter types come either from this package, when
 * unqualified and not imported, or from package unnamed through single-type imports.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.ExpressionCast;
import unnamed.EvaluateDerefOrCallExpression;
import unnamed.EvaluateCreateApcExpression;
import unnamed.EvaluateDerefExpression;
import unnamed.EvaluateApcExpression;
import unnamed.EvaluateFnExpression;
import unnamed.EvaluateAssignExpression;
import unnamed.EvaluateSelfModifyExpression;
import unnamed.ExpressionPrefix;
import unnamed.EvaluateIdentifierPrefix;
import unnamed.CompilationUnit;
import unnamed.CreateExpressionIdentifierPrefix;
import unnamed.CreateDerefOrFnExpression;
import unnamed.CreateDerefExpression;
import unnamed.CreateAssignExpression;
import unnamed.CreateSelfModifyExpression;
import unnamed.CreateAssignOnlyExpression;
import unnamed.CreateApcWithoutArrayExpression;
import unnamed.CreateApaExpression;
import unnamed.CreateApcExpression;
import unnamed.CreateFnExpression;
import unnamed.CreateApcWithArrayExpression;
import unnamed.ExpressionAssign;
import unnamed.ExpressionSelfModify;
import unnamed.ExpressionAssignOnly;
import unnamed.EvaluateAllocationExpression;
import unnamed.EvaluateAssignmentChainVariable;
import unnamed.EvaluateVariableExpressionPair;
import unnamed.EvaluateApaExpressionArguments;
import unnamed.EvaluateApcExpressionArguments;
import unnamed.EvaluateCreateApcArrayExpression;
import unnamed.EvaluateCreateApaExpression;
import unnamed.EvaluateApcExpressionPair;
import unnamed.EvaluateAssignExpressionPair;
import unnamed.EvaluateAssignmentChain;
import unnamed.EvaluateArrayFetchExpressionPair;
import unnamed.ExpressionCreate;
import unnamed.EvaluateArrayFetchExpression;
import unnamed.EvaluateArrayAssign;
import unnamed.EvaluateAssignOnlyExpression;
import unnamed.EvaluateApaExpression;
import unnamed.EvaluateCreateFnExpression;
import unnamed.MakeInstance;
import unnamed.MakeInstanceFn;
import unnamed.GetMemberOrFnInstance;
import unnamed.MakeApaEval;
import unnamed.MakeArrayAccess;
import unnamed.ExpressionPrefixCreate;
import unnamed.ResolveDerefExpression;
import unnamed.ResolveApaExpression;
import unnamed.ResolveAssignExpression;
import unnamed.ResolveSelfModifyExpression;
import unnamed.ResolveAssignOnlyExpression;
import unnamed.ResolveApcWithoutArrayExpression;
import unnamed.ResolveApcWithArrayExpression;
import unnamed.ResolveDerefOrFnExpression;
import unnamed.ResolveFnExpression;
import unnamed.ResolveApcExpression;
import unnamed.HeaderDeclDirect;
import unnamed.HeaderDeclClass;
import unnamed.ResolveIdentifierPrefix;
import unnamed.HeaderDeclClassInstance;
import unnamed.HeaderDeclDirectCall;
import unnamed.HeaderDeclIndirectCall;
import unnamed.CreateAllocationExpression;
import unnamed.ExpressionFunctionCall;
import unnamed.ExpressionInfixFunctionPrefixSegment;
import unnamed.GetIdentifierInstance;
import unnamed.GetInfixInstance;
import unnamed.GetFnInstance;

/**
 * Every non-abstract implementing class has to define each overload below as public, because
 * interface methods are implicitly public and abstract. None has a default body, so adding an
 * overload here breaks every such class until it supplies one. Callers receive Object and must
 * cast it to whatever the implementation actually returns, so a wrong cast surfaces only at run
 * time as a ClassCastException.
 */
public interface ExpressionVisitor
{

	/**
	 * Declares no exceptions, so an implementation can't let a checked exception escape and a
	 * caller needs no handler. ExpressionArgList is not imported, so it resolves to the type of
	 * that name in this package.
	 */
	Object visit (ExpressionArgList expressionArgList);

	/**
	 * If the Constant, FactoryRef, Immutable, Mutable or Ref argument classes below extend
	 * ExpressionArgument, a call through a variable typed ExpressionArgument still lands here
	 * whatever the runtime class is, because the overload is fixed at compile time. Reaching the
	 * more specific overloads then needs a call made with the specific static type, for example
	 * from inside that class, where this has that type.
	 */
	Object visit (ExpressionArgument expressionArgument) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * Chosen when the argument's static type is ExpressionArgumentConstant or a subclass of it. A
	 * null literal argument binds to no overload unless one parameter type is more specific than
	 * all the others, so a cast such as (ExpressionArgumentConstant) null is needed to pick this
	 * one.
	 */
	Object visit (ExpressionArgumentConstant expressionArgumentConstant) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionArgumentFactoryRef expressionArgumentFactoryRef) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * ExpressionArgumentImmutable and ExpressionArgumentMutable are separate parameter types, so a
	 * node whose static type is one never reaches the other's overload, even if both share a
	 * supertype.
	 */
	Object visit (ExpressionArgumentImmutable expressionArgumentImmutable) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * Declares the same six exceptions as its immutable counterpart, so the throws clause alone
	 * does not tell callers which of the two can raise ValueCannotBeChangedException.
	 */
	Object visit (ExpressionArgumentMutable expressionArgumentMutable) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * The ExpressionFactoryHashMap overload declares six exceptions, but this one declares none.
	 * An implementation that visits element nodes through throwing overloads therefore has to
	 * catch any checked exception inside itself rather than pass it up.
	 */
	Object visit (ExpressionFactoryArray expressionFactoryArray);

	/**
	 * ExpressionInstantiation and the ExpressionInstantiator overload further down are unrelated
	 * parameters as far as this interface shows, so a node typed as one never binds to the other's
	 * method.
	 */
	Object visit (ExpressionInstantiation expressionInstantiation) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * The switch-related overloads here and for ExpressionCaseBody, ExpressionSwitchCaseStmt and
	 * ExpressionSwitchCaseArgs declare no exceptions. Any checked exception raised by a nested
	 * call to a throwing overload must be caught within the implementation.
	 */
	Object visit (ExpressionSwitch expressionSwitch);

	/**
	 * A caller of any six-exception overload such as this one must catch or declare each of those
	 * exception types that is checked, or the call won't compile.
	 */
	Object visit (ExpressionCommonTokenWrapper expressionCommonTokenWrapper) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionCaseBody expressionCaseBody);

	Object visit (ExpressionArgumentRef expressionArgumentRef) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionInstantiator expressionInstantiator) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionOperative expressionOperative) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * Numeric results travel through the Object return type: a primitive returned by an
	 * implementation is autoboxed, and callers recover it by casting to the wrapper class before
	 * unboxing.
	 */
	Object visit (ExpressionNumber expressionNumber) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * ExpressionLoop and ExpressionCond declare no exceptions, while the relational and logical
	 * overloads declare six. The throws clauses, not the node kinds, fix which exceptions can
	 * reach the caller.
	 */
	Object visit (ExpressionLoop expressionLoop);

	Object visit (ExpressionText expressionText) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionFactoryHashMap expressionFactoryHashMap) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionCond expressionCond);

	/**
	 * If an implementation returns a boolean here, it arrives boxed as Boolean. Casting the result
	 * to Boolean and unboxing it throws NullPointerException if null is returned instead.
	 */
	Object visit (ExpressionLogicalOr expressionLogicalOr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionLogicalAnd expressionLogicalAnd) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionAddition expressionAddition) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionMultiplication expressionMultiplication) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * ExpressionTypeCast comes from this package, while ExpressionCast, visited further down, is
	 * imported from package unnamed. They are distinct overloads, so each node binds only to the
	 * one its static type names.
	 */
	Object visit (ExpressionTypeCast expressionTypeCast) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionRelational expressionRelational) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionUnary expressionUnary) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * ExpressionSwitchCaseStmt and ExpressionSwitchCaseArgs each get their own overload, both
	 * without exceptions. Visiting the arguments does not happen through the statement overload
	 * unless an implementation calls it explicitly.
	 */
	Object visit (ExpressionSwitchCaseStmt expressionSwitchCaseStmt);

	Object visit (ExpressionSwitchCaseArgs expressionSwitchCaseArgs);

	/**
	 * ExpressionPrefixIncrement and ExpressionPrefixDecrement have no shared overload, so code
	 * that treats them alike must call visit once per static type.
	 */
	Object visit (ExpressionPrefixIncrement expressionPrefixIncrement) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionPrefixDecrement expressionPrefixDecrement) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * The Object return admits null. Callers that cast or dereference the result of any overload
	 * must allow for null unless the implementation they call rules it out.
	 */
	Object visit (ExpressionNull expressionNull) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * ExpressionFunctionCall is imported from package unnamed. A single-type import shadows a
	 * same-package type of the same simple name, so the imported class is the one this overload
	 * takes.
	 */
	Object visit (ExpressionFunctionCall expressionFunctionCall) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * Declares only MemberAccessOnNullObjectException. An implementation that calls six-exception
	 * overloads must itself catch the other five wherever they are checked, since it may not throw
	 * more checked types than declared here.
	 */
	Object visit (ExpressionFunctionCallMemberAccess expressionFunctionCallMemberAccess) throws MemberAccessOnNullObjectException;

	/**
	 * ExpressionIdentifier declares nothing, unlike the identifier-prefix overloads that follow,
	 * which all declare six exceptions.
	 */
	Object visit (ExpressionIdentifier expressionIdentifier);

	/**
	 * CreateExpressionIdentifierPrefix, ExpressionPrefixCreate and ExpressionPrefix are all
	 * imported from package unnamed and are three separate parameter types, so each node binds
	 * only to the overload for its own static type.
	 */
	Object visit (CreateExpressionIdentifierPrefix createExpressionIdentifierPrefix) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionPrefixCreate expressionPrefixCreate) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionMemberAccess expressionMemberAccess) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * Indexed member access has its own overload. The plain member-access overload also declares
	 * IndexedMemberAccessOutOfRangeException, as does every other six-exception overload, so the
	 * throws clause does not mark which methods actually index.
	 */
	Object visit (ExpressionMemberAccessIndexed expressionMemberAccessIndexed) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionCast expressionCast) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * ExpressionCreate is imported from package unnamed, and is distinct from
	 * ExpressionPrefixCreate above despite the similar name.
	 */
	Object visit (ExpressionCreate expressionCreate) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * ExpressionAssign, ExpressionSelfModify and ExpressionAssignOnly, all imported from package
	 * unnamed, recur below with Create, Resolve and Evaluate name prefixes. Each spelling is its
	 * own parameter type and its own overload, so changing one signature leaves the others
	 * untouched.
	 */
	Object visit (ExpressionAssign expressionAssign) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionSelfModify expressionSelfModify) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionAssignOnly expressionAssignOnly) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * CreateAllocationExpression here and EvaluateAllocationExpression near the end are separate
	 * overloads. An object typed as one is not accepted by the other's method.
	 */
	Object visit (CreateAllocationExpression createAllocationExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionPrefix expressionPrefix) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * ExpressionInfixFunction resolves to this package, while ExpressionInfixFunctionPrefixSegment
	 * is imported from package unnamed. The two are visited through separate overloads.
	 */
	Object visit (ExpressionInfixFunction expressionInfixFunction) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ExpressionInfixFunctionPrefixSegment expressionInfixFunctionPrefixSegment) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * The Create overloads from here through CreateAssignOnlyExpression all take types imported
	 * from package unnamed and share the six-exception list.
	 */
	Object visit (CreateDerefOrFnExpression createDerefOrFnExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * CreateApcWithArrayExpression and CreateApcWithoutArrayExpression have overloads separate
	 * from this one. A call whose argument is typed CreateApcExpression binds here even if the
	 * object belongs to one of those types, provided they are subtypes.
	 */
	Object visit (CreateApcExpression createApcExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (CreateApcWithArrayExpression createApcWithArrayExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * CreateApaExpression has a single Create overload, whereas the Apc variants split into
	 * general, with-array and without-array forms.
	 */
	Object visit (CreateApaExpression createApaExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (CreateDerefExpression createDerefExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (CreateFnExpression createFnExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (CreateSelfModifyExpression createSelfModifyExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (CreateAssignExpression createAssignExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (CreateApcWithoutArrayExpression createApcWithoutArrayExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (CreateAssignOnlyExpression createAssignOnlyExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * The Resolve overloads from here through ResolveIdentifierPrefix mirror the Create group by
	 * name, each with its own parameter type imported from package unnamed. A Create node is never
	 * accepted where a Resolve node is expected.
	 */
	Object visit (ResolveDerefExpression resolveDerefExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ResolveDerefOrFnExpression resolveDerefOrFnExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ResolveApcExpression resolveApcExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * As in the Create group, the with-array and without-array Apc variants of Resolve have their
	 * own overloads, distinct from ResolveApcExpression.
	 */
	Object visit (ResolveApcWithArrayExpression resolveApcWithArrayExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ResolveApaExpression resolveApaExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ResolveFnExpression resolveFnExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ResolveSelfModifyExpression resolveSelfModifyExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ResolveAssignExpression resolveAssignExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ResolveApcWithoutArrayExpression resolveApcWithoutArrayExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (ResolveAssignOnlyExpression resolveAssignOnlyExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * ResolveIdentifierPrefix, CreateExpressionIdentifierPrefix and EvaluateIdentifierPrefix are
	 * three separate overloads, so each stage's node must be passed with its own static type.
	 */
	Object visit (ResolveIdentifierPrefix resolveIdentifierPrefix) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * The Evaluate overloads from here on include the Create, Resolve and Assign names plus pair,
	 * chain and argument types. All share the six-exception list, so a caller driving any of them
	 * must handle the same exceptions.
	 */
	Object visit (EvaluateAssignOnlyExpression evaluateAssignOnlyExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateFnExpression evaluateFnExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateSelfModifyExpression evaluateSelfModifyExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateApcExpression evaluateApcExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateApaExpression evaluateApaExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateAssignExpression evaluateAssignExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * EvaluateDerefOrCallExpression differs in its name from the Create and Resolve DerefOrFn
	 * types. It is a separate parameter type imported from package unnamed.
	 */
	Object visit (EvaluateDerefOrCallExpression evaluateDerefOrCallExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateCreateFnExpression evaluateCreateFnExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateDerefExpression evaluateDerefExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateCreateApcExpression evaluateCreateApcExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateIdentifierPrefix evaluateIdentifierPrefix) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * EvaluateAssignmentChainVariable and EvaluateAssignmentChain, further down, are distinct
	 * overloads. A variable entry typed as the first does not bind to the chain method.
	 */
	Object visit (EvaluateAssignmentChainVariable evaluateAssignmentChainVariable) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * The four Pair types here and below (assign, array fetch, Apc and variable) each have their
	 * own overload, so none is visited through another's method.
	 */
	Object visit (EvaluateAssignExpressionPair evaluateAssignExpressionPair) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateArrayFetchExpressionPair evaluateArrayFetchExpressionPair) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateApcExpressionPair evaluateApcExpressionPair) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateVariableExpressionPair evaluateVariableExpressionPair) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateAssignmentChain evaluateAssignmentChain) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * EvaluateApcExpressionArguments and EvaluateApaExpressionArguments are separate overloads,
	 * distinct also from the EvaluateApcExpression and EvaluateApaExpression overloads above.
	 */
	Object visit (EvaluateApcExpressionArguments evaluateApcExpressionArguments) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateApaExpressionArguments evaluateApaExpressionArguments) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * EvaluateCreateApaExpression and EvaluateCreateApcArrayExpression sit beside
	 * EvaluateCreateApcExpression and EvaluateCreateFnExpression as four independent overloads.
	 */
	Object visit (EvaluateCreateApaExpression evaluateCreateApaExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateCreateApcArrayExpression evaluateCreateApcArrayExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * The Get overloads for identifier, member-or-function, function and infix instances each take
	 * a distinct type imported from package unnamed and declare the six shared exceptions.
	 */
	Object visit (GetIdentifierInstance getIdentifierInstance) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (GetMemberOrFnInstance getMemberOrFnInstance) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (GetFnInstance getFnInstance) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (GetInfixInstance getInfixInstance) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * MakeInstanceFn and MakeInstance are separate overloads, as are MakeArrayAccess and
	 * MakeApaEval. None of these falls back to another when the static type differs.
	 */
	Object visit (MakeInstanceFn makeInstanceFn) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (MakeInstance makeInstance) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (MakeArrayAccess makeArrayAccess) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (MakeApaEval makeApaEval) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * EvaluateArrayFetchExpression is distinct from EvaluateArrayFetchExpressionPair above, and
	 * EvaluateArrayAssign is distinct from both.
	 */
	Object visit (EvaluateArrayFetchExpression evaluateArrayFetchExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateArrayAssign evaluateArrayAssign) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (EvaluateAllocationExpression evaluateAllocationExpression) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * The only overload that declares UnknownTypeNameException in addition to the six shared ones.
	 * The type is not imported, so it resolves from this package. Callers of this overload must
	 * handle it too whenever it is checked.
	 */
	Object visit (ExpressionEvaluator expressionEvaluator) throws UnknownTypeNameException, BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * DeclarationNode, DeclarationEnumBody, DeclarationClassBody, DeclarationClassStub and
	 * DeclarationEnumStub overloads declare no exceptions, unlike the HeaderDecl and
	 * CompilationUnit overloads, which declare six.
	 */
	Object visit (DeclarationNode declarationNode);

	/**
	 * HeaderDeclDirectCall and HeaderDeclIndirectCall are separate overloads, both imported from
	 * package unnamed. Neither accepts the other's type.
	 */
	Object visit (HeaderDeclDirectCall headerDeclDirectCall) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (HeaderDeclIndirectCall headerDeclIndirectCall) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * The enum and class body overloads and their stub counterparts are four distinct methods, so
	 * a stub is never visited through a body overload or the other way round.
	 */
	Object visit (DeclarationEnumBody declarationEnumBody);

	Object visit (DeclarationClassBody declarationClassBody);

	Object visit (DeclarationClassStub declarationClassStub);

	Object visit (DeclarationEnumStub declarationEnumStub);

	/**
	 * CompilationUnit is imported from package unnamed and declares all six shared exceptions, so
	 * a caller visiting a whole unit through this overload must catch or declare each of those
	 * that is checked.
	 */
	Object visit (CompilationUnit compilationUnit) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * HeaderDeclClassInstance and HeaderDeclClass are separate overloads, so an instance header
	 * typed as such never binds to the class header method.
	 */
	Object visit (HeaderDeclClassInstance headerDeclClassInstance) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	Object visit (HeaderDeclClass headerDeclClass) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

	/**
	 * HeaderDeclDirect is distinct from HeaderDeclDirectCall above. Code holding one must call
	 * visit with that exact static type to reach its overload.
	 */
	Object visit (HeaderDeclDirect headerDeclDirect) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
}
