/*
 * Protocol-buffer message whose static setters write a field and then set a bit in zzd: 1 for
 * level, 2 for config, 4 for delay. dynamicMethod answers the runtime's requests for schema info,
 * a new instance, a builder and the default instance.
 */
package unnamed;

public final class ProtoMessage3 extends ProtoBase {
   private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
   // Field names are looked up by the message schema and must not change.
   private int zzd;
   private int zzi;
   private int zzg;
   private ProtoConfig zzh;
   private Object zzf;
   private int zze = 0;

   static {
      ProtoBase.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
   }

   public static void setConfig(ProtoMessage3 message, ProtoConfig config) {
      message.zzh = config;
      message.zzd |= 2;
   }

   public static void setLevel(ProtoMessage3 message, int level) {
      // The level is stored minus one; for example, setLevel(3) stores 2.
      message.zzg = level - 1;
      message.zzd |= 1;
   }

   public static void clearDelay(ProtoMessage3 message) {
      // Clearing still sets bit 4 in zzd while the value becomes 0.
      message.zzi = 0;
      message.zzd |= 4;
   }

   public static ProtoMessage3Builder newBuilder() {
      return (ProtoMessage3Builder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int type) {
      switch (type) {
         case 1:
            return (byte)1;
         case 3:
            // Builds the schema info against the shared default instance, pairing these objects
            // with the fields and nested classes the runtime looks up.
            Object[] objects = new Object[]{"", "", "", "", EnumCheckers.LEVEL, "", NestedEntry.class, "", TypeCheckers.KIND, NestedOption.class, NestedDetail.class};
            ProtoMessage3 defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", objects);
         case 4:
            return new ProtoMessage3();
         case 5:
            return new ProtoMessage3Builder(DEFAULT_INSTANCE);
         case 6:
            return DEFAULT_INSTANCE;
         default:
            // Any request type not listed above ends in a NullPointerException from throw null.
            throw null;
      }
   }
}
