/*
 * Declares the queries and conversions a caller runs over a type model: predicates that classify
 * types and constructors, narrowing conversions (the as methods) from a general node to a more
 * specific kind, access to arguments, parameters, bounds and supertypes, and builders that return
 * a type with changed nullability or in captured form. Because it extends TypeEquality, the same
 * implementation also supplies the equivalence test for simple types. Several queries come in
 * pairs, one taking any TypeNode and one taking a narrower kind, so callers choose by the static
 * type they hold.
 */
package model;

import java.util.Collection;
import java.util.List;

import lg.TypeSearch;

public interface ModelAccessor extends TypeEquality {
    /**
     * Returns the lg.TypeSearch strategy to use for the given simple type.
     */
    TypeSearch.Strategy searchStrategy(SimpleTypeNode type);

    boolean isMarkedNullable(SimpleTypeNode type);

    boolean isStarArgument(ArgumentNode argument);

    boolean isDenotable(TypeConstructorNode constructor);

    /**
     * Takes any TypeNode, unlike lowerBound, which needs a RangeTypeNode; upperSimpleBound is its
     * upper counterpart.
     */
    SimpleTypeNode lowerSimpleBound(TypeNode type);

    boolean isStubType(SimpleTypeNode type);

    boolean isNullableType(TypeNode type);

    boolean isPrimitiveType(SimpleTypeNode type);

    DynamicTypeNode asDynamicType(RangeTypeNode type);

    boolean isErrorType(TypeNode type);

    List<ArgumentNode> argumentsOf(TypeNode type);

    /**
     * Takes and returns any TypeNode; withMarkedNullability is the variant restricted to simple
     * types.
     */
    TypeNode withNullability(TypeNode type, boolean nullable);

    List<TypeNode> upperBoundsOf(ParameterNode parameter);

    boolean isRangeType(TypeNode type);

    boolean isDynamicType(TypeNode type);

    TypeNode intersect(List<? extends TypeNode> types);

    ParameterNode parameterOf(ParameterSource source);

    boolean isClassConstructor(TypeConstructorNode constructor);

    SimpleTypeNode originalOf(WrappedTypeNode type);

    TypeNode lowerTypeOf(CapturedTypeNode type);

    CaptureMode captureModeOf(CapturedTypeNode type);

    RangeTypeNode asRangeType(TypeNode type);

    boolean isSingleClassifierType(SimpleTypeNode type);

    boolean isIntegerLiteralType(SimpleTypeNode type);

    ArgumentNode asArgument(TypeNode type);

    boolean isMarkedNullableType(TypeNode type);

    /**
     * Indexed argument access exists at three levels: this one on a simple type, typeArgumentAt on
     * any type, and elementAt on an ArgumentList.
     */
    ArgumentNode argumentAt(SimpleTypeNode type, int index);

    SimpleTypeNode asSimpleType(TypeNode type);

    TypeConstructorNode simpleConstructorOf(SimpleTypeNode type);

    /**
     * A captured type yields an ArgumentHolder, and projectionOf turns that holder into the
     * projected argument.
     */
    ArgumentHolder argumentHolderOf(CapturedTypeNode type);

    boolean isClassType(SimpleTypeNode type);

    SimpleTypeNode withMarkedNullability(SimpleTypeNode type, boolean nullable);

    /**
     * Indexes an ArgumentList; sizeOf on the same list gives the matching count.
     */
    ArgumentNode elementAt(ArgumentList list, int index);

    SimpleTypeNode lowerBound(RangeTypeNode type);

    int sizeOf(ArgumentList list);

    SimpleTypeNode upperBound(RangeTypeNode type);

    /**
     * Counts the parameters that parameterAt indexes and parametersOf returns as a list.
     */
    int parameterCount(TypeConstructorNode constructor);

    CapturedTypeNode asCapturedType(SimpleTypeNode type);

    SimpleTypeNode unwrap(SimpleTypeNode type);

    boolean dependsOn(ParameterNode parameter, TypeConstructorNode constructor);

    Collection<TypeNode> supertypesOf(SimpleTypeNode type);

    ParameterNode typeParameterOf(TypeConstructorNode constructor);

    ArgumentNode projectionOf(ArgumentHolder holder);

    ParameterNode parameterAt(TypeConstructorNode constructor, int index);

    Direction argumentDirection(ArgumentNode argument);

    boolean isCapturedType(TypeNode type);

    boolean sameConstructor(TypeConstructorNode first, TypeConstructorNode second);

    /**
     * Builds a captured form of a simple type under the given mode; captureModeOf reads the mode
     * back from a captured type.
     */
    SimpleTypeNode capture(SimpleTypeNode type, CaptureMode mode);

    boolean hasNotNullProjection(CapturedTypeNode type);

    boolean isNothingType(TypeNode type);

    WrappedTypeNode asWrappedType(SimpleTypeNode type);

    boolean isTypeVariable(TypeNode type);

    boolean isAnyConstructor(TypeConstructorNode constructor);

    TypeNode nonNullableOf(TypeNode type);

    boolean isNothingConstructor(TypeConstructorNode constructor);

    /**
     * Returns a list rather than a single type, limited to supertypes for the given constructor.
     */
    List<SimpleTypeNode> correspondingSupertypes(SimpleTypeNode type, TypeConstructorNode constructor);

    boolean isIntersectionConstructor(TypeConstructorNode constructor);

    boolean isProjectionCaptured(CapturedTypeNode type);

    Direction parameterDirection(ParameterNode parameter);

    boolean isSimpleType(TypeNode type);

    boolean isIntegerLiteralConstructor(TypeConstructorNode constructor);

    List<ParameterNode> parametersOf(TypeConstructorNode constructor);

    boolean isDefinitelyNotNullType(SimpleTypeNode type);

    SimpleTypeNode upperSimpleBound(TypeNode type);

    boolean hasFlexibleNullability(TypeNode type);

    boolean isErrorConstructor(TypeConstructorNode constructor);

    TypeConstructorNode constructorOf(TypeNode type);

    TypeNode typeOf(ArgumentNode argument);

    RawTypeNode asRawType(RangeTypeNode type);

    /**
     * Starts from a constructor, whereas supertypesOf starts from a simple type.
     */
    Collection<TypeNode> supertypesOfConstructor(TypeConstructorNode constructor);

    ArgumentNode typeArgumentAt(TypeNode type, int index);

    int argumentCount(TypeNode type);

    ArgumentList argumentListOf(SimpleTypeNode type);
}
