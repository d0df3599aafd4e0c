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
 * 表示通配符类型（wildcard type）的 {@link Type} 实现。
 */
public final class WildcardType extends Type {

    /**
     * 创建通配符类型实例（名称为 "empty"）。
     */
    public WildcardType() {
        super(null, "empty");
    }

    /**
     * 通过 {@link NodeCopier} 复制当前类型。
     *
     * @return 复制得到的 wildcard 类型
     */
    @Override
    public final Type copy(){
        // Copies go through NodeCopier. The cast assumes visitWildcard returns a WildcardType;
        // anything else throws ClassCastException.
        return (WildcardType) new NodeCopier().visitWildcard(this, null);
    }

    /**
     * Gives the same copy as copy(), exposed through Object.clone.
     */
    @Override
    public final Object clone() {
        return (WildcardType) new NodeCopier().visitWildcard(this, null);
    }

    @Override
    public final LangType copyAsLang(){
        return (WildcardType) new NodeCopier().visitWildcard(this, null);
    }
    /**
     * Lets a caller supply type info and a name, unlike the no-argument form.
     */
    public WildcardType(TypeInfo info, String name) {
        super(info, name);
    }


    /**
     * 返回类型种类（TypeKind）。
     *
     * @return {@link TypeConstants#WILDCARD}
     */
    @Override
    public final TypeKind getTypeKind(){
        // Kind and category both return the same WILDCARD constant.
        return TypeConstants.WILDCARD;
    }

    /**
     * 判断类型是否可赋值。
     *
     * <p>若 {@code src1} 为 null，返回 false；否则使用父类的默认兼容规则。</p>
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
     * 返回该类型的类别（TypeCategory）。
     *
     * @return {@link TypeConstants#WILDCARD}
     */
    @Override
    public final TypeCategory getTypeCategory() {
        return TypeConstants.WILDCARD;
    }

    /**
     * Double dispatch that routes to the visitor's visitWildcard hook.
     */
    @Override
    public final<R, A> R accept(NodeVisitor<R, A> visitor, A arg){
        return visitor.visitWildcard(this, arg);
    }

    @Override
    public final<A> void acceptVoid(VoidNodeVisitor<A> visitor, A arg){
        visitor.visitWildcard(this, arg);
    }
}
