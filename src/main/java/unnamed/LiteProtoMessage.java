/*
 * A lite message type with an int, a list and a long field. It registers one shared default
 * instance with LiteMessageBase in a static block. It answers the base class's numbered
 * dynamicMethod requests.
 */
package unnamed;

public final class LiteProtoMessage extends LiteMessageBase {
   private static final LiteProtoMessage DEFAULT_INSTANCE = new LiteProtoMessage();
   // Field names are read reflectively by the message schema.
   private int zzd;
   private LiteList zze;
   private long zzf;

   static {
      LiteMessageBase.registerDefaultInstance(LiteProtoMessage.class, DEFAULT_INSTANCE);
   }

   public final Object dynamicMethod(int method) {
      // The request number is shifted down by one: 1 returns the byte 1, 3 returns schema info, 4
      // a new empty message, 5 a builder over the default instance and 6 the default instance
      // itself.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fieldNames = new Object[]{"", "", ""};
         LiteProtoMessage defaultInstance = DEFAULT_INSTANCE;
         return new MessageSchemaInfo(defaultInstance, "", fieldNames);
      case 3:
         return new LiteProtoMessage();
      case 4:
         return new LiteMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }
}
