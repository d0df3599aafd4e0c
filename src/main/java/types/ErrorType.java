package types;

import app.compat.TypeInfo;

import app.dispatch.NodeCopier;
import app.dispatch.NodeVisitor;
import app.dispatch.VoidNodeVisitor;

import app.lang.LangType;

import app.typesystem.TypeCategory;
import app.typesystem.TypeConstants;
import app.typesystem.TypeKind;

/**
 * 表示错误类型（error type）的 {@link Type} 实现。
 */
public final class ErrorType extends Type {

    /**
     * 创建错误类型实例（名称为 "empty"）。
     */
    public ErrorType() {
        super(null, "empty");
    }

    /**
     * 通过 {@link NodeCopier} 复制当前类型。
     *
     * @return 复制得到的错误类型
     */
    @Override
    public final Type copy(){
        // Copies go through NodeCopier. The cast assumes visitError returns an ErrorType; anything
        // else throws ClassCastException.
        return (ErrorType) new NodeCopier().visitError(this, null);
    }

    /**
     * Gives the same copy as copy(), exposed through Object.clone.
     */
    @Override
    public final Object clone() {
        return (ErrorType) new NodeCopier().visitError(this, null);
    }

    @Override
    public final LangType copyAsLang(){
        return (ErrorType) new NodeCopier().visitError(this, null);
    }
    /**
     * Lets a caller supply type info and a name, unlike the no-argument form.
     */
    public ErrorType(TypeInfo info, String name) {
        super(info, name);
    }

    /**
     * 返回类型种类（TypeKind）。
     *
     * @return {@link TypeConstants#ERROR}
     */
    @Override
    public final TypeKind getTypeKind(){return TypeConstants.ERROR;}

    /**
     * 判断类型是否可赋值。
     *
     * <p>若 {@code src1} 为 null，返回 false；否则退回父类的类型兼容性判定。</p>
     *
     * @param src1 第一个类型
     * @param dst  第二个类型
     * @return 若可赋值返回 true，否则 false
     */

    @Override
    public final boolean isAssignable(LangType src1, LangType dst){
        // A null source is rejected here, so the parent check never sees one. A null dst is still
        // passed on.
        if (src1 == null) {
            // 第一个类型为空时不可赋值
            return false;
        }
        // 退回到父类的兼容性检测
        return super.isAssignable(src1, dst);
    }

    /**
     * 作为 {@link ErrorType} 的转型方法重写，直接返回 {@code this}。
     *
     * @return 当前错误类型对象
     */
    @Override
    public final ErrorType asError(){
        // Lets callers narrow to ErrorType without a cast or an instanceof check.
        return this;
    }

    /**
     * 返回类型的类别（TypeCategory）。
     *
     * @return {@link TypeConstants#ERROR}
     */
    @Override
    public final TypeCategory getTypeCategory() {return TypeConstants.ERROR;}

    /**
     * Double dispatch that routes to the visitor's visitError hook.
     */
    @Override
    public final<R, A> R accept(NodeVisitor<R, A> visitor, A arg){
        return visitor.visitError(this, arg);
    }

    @Override
    public final<A> void acceptVoid(VoidNodeVisitor<A> visitor, A arg){
        visitor.visitError(this, arg);
    }
}
