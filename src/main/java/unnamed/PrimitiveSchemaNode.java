/*
 * A schema input that holds one primitive type and answers only to the "primitive" tag. findByTag
 * and currentValue both return the stored type, and countElements reports zero.
 */
package unnamed;

public final class PrimitiveSchemaNode extends InputBase {
   public final PrimitiveType primitiveType;

   public PrimitiveSchemaNode(SchemaFormat format, PrimitiveType ptype, String desc) {
      super(format, desc);
      this.primitiveType = ptype;
      // Registers the tag that findByTag accepts.
      this.supportedTags.add("primitive");
   }

   @Override
   public final PrimitiveType findByTag(String tag) {
      // compared by value
      if ("primitive".equals(tag)) {
         return this.primitiveType;
      }
      // Any other tag goes to AppConfig.fail; the null return is reached only if that call returns
      // normally.
      AppConfig.fail("This input can only handle primitives with 'primitive' tag");
      return null;
   }

   @Override
   public final PrimitiveType currentValue() {
      return this.primitiveType;
   }

   @Override
   public final int countElements(ElementDescriptor desc) { return 0; }
}
