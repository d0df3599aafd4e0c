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
 * 表示空类型（empty type）的 {@link Type} 实现。
 */
public final class EmptyType extends Type {

    /**
     * 创建名为 "empty" 的空类型实例。
     */
    public EmptyType() {
        // 不带类型信息，名称为 "empty"
        super(null, "empty");
    }

    /**
     * 通过 {@link NodeCopier} 复制当前类型。
     *
     * @return 复制得到的空类型
     */
    @Override
    public final Type copy(){
        // Copies go through NodeCopier so all copying stays in one visitor. The cast assumes
        // visitEmpty returns an EmptyType; anything else throws ClassCastException.
        return (EmptyType) new NodeCopier().visitEmpty(this, null);
    }

    /**
     * Gives the same copy as copy(), exposed through Object.clone.
     */
    @Override
    public final Object clone() {
        return (EmptyType) new NodeCopier().visitEmpty(this, null);
    }

    @Override
    public final LangType copyAsLang(){
        return (EmptyType) new NodeCopier().visitEmpty(this, null);
    }
    /**
     * Lets a caller supply type info and a name, unlike the no-argument form.
     */
    public EmptyType(TypeInfo info, String name) {
        super(info, name);
    }

    /**
     * 返回该类型的类型种类（TypeKind）。
     *
     * @return {@link TypeConstants#EMPTY}
     */
    @Override
    public final TypeKind getTypeKind(){
        // Kind and category both return the same EMPTY constant.
        return TypeConstants.EMPTY;
    }

    /**
     * 判断类型是否可赋值。
     *
     * <p>若 {@code src1} 为 null，返回 false；否则交由父类判定。</p>
     *
     * @param src1 第一个类型
     * @param dst  第二个类型
     * @return 可赋值返回 true，否则返回 false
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
     * 返回空类型的类型类别（TypeCategory）。
     *
     * @return {@link TypeConstants#EMPTY}
     */
    @Override
    public final TypeCategory getTypeCategory() {
        return TypeConstants.EMPTY;
    }

    /**
     * Double dispatch that routes to the visitor's visitEmpty hook.
     */
    @Override
    public final<R, A> R accept(NodeVisitor<R, A> visitor, A arg){
        return visitor.visitEmpty(this, arg);
    }

    @Override
    public final<A> void acceptVoid(VoidNodeVisitor<A> visitor, A arg){
        visitor.visitEmpty(this, arg);
    }
}
