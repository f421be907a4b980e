package com.qualaria.boredbutton;

import app.model.SchemaFieldType;
import j.g_2;
import j.o_2;
import j.p_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import nb.h_2;

/**
 * Wraps the RedeemGoldToGiftCard mutation. It has three optional variables, and its result object
 * may be null.
 */
public final class RedeemGoldToGiftCardMutation implements h.j_2 {
  /**
   * The operation name uses GiftCard, but the server field is redeemGoldToGiftcard with a
   * lowercase c. Field arrays below must use the server spelling.
   */
  public static final String QUERY_DOCUMENT = j.k_2.a("mutation RedeemGoldToGiftCard($email: EmailAddress, $gold: Float, $productId: String) {\n"
      + "  redeemGoldToGiftcard(email: $email, gold: $gold, productId: $productId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final h.l_2 OPERATION_NAME = new h.l_2() {
    @Override
    public String name() {
      return "RedeemGoldToGiftCard";
    }
  };

  private final Variables variables;

  /**
   * All three wrappers must be objects. Each one's b flag decides separately whether that variable
   * is sent.
   */
  public RedeemGoldToGiftCardMutation(h.i_2 email,
      h.i_2 gold, h.i_2 productId) {
    p_2.b(email, "email == null");
    p_2.b(gold, "gold == null");
    p_2.b(productId, "productId == null");
    variables = new Variables(email, gold, productId);
  }

  @Override
  public String d() {
    return "a865d4c144e816b626423e90e4448b0a8c36c33950ed039262b18c5112836743";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object f(h.k_2.b_2 data) {
    return wrapData((RedeemGoldToGiftCardMutation.Data) data);
  }

  public RedeemGoldToGiftCardMutation.Data wrapData(RedeemGoldToGiftCardMutation.Data data) {
    return data;
  }

  @Override
  public RedeemGoldToGiftCardMutation.Variables e() {
    return variables;
  }

  @Override
  public j.m_2 a() {
    return new Data.Mapper();
  }

  @Override
  public h_2 c(boolean firstFlag, boolean secondFlag, h.q_2 settings) {
    return j.h_2.a(this, firstFlag, secondFlag, settings);
  }

  @Override
  public h.l_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends h.k_2.c_2 {
    private final h.i_2 email;

    private final h.i_2 gold;

    private final h.i_2 productId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(h.i_2 email, h.i_2 gold,
        h.i_2 productId) {
      this.email = email;
      this.gold = gold;
      this.productId = productId;
      // Keys enter in the order email, gold, productId. LinkedHashMap keeps that order for c().
      if (email.b) {
        this.valueMap.put("email", email.a);
      }
      if (gold.b) {
        this.valueMap.put("gold", gold.a);
      }
      if (productId.b) {
        this.valueMap.put("productId", productId.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.f b() {
      return new j.f() {
        @Override
        public void a(g_2 writer) {
          if (email.b) {
            // Email is written under the EMAILADDRESS custom type rather than as a plain string.
            writer.a("email", SchemaFieldType.EMAILADDRESS, email.a != null ? email.a : null);
          }
          if (gold.b) {
            // gold.a must hold a Double. Any other boxed number fails this cast with a
            // ClassCastException.
            writer.b("gold", (Double) gold.a);
          }
          if (productId.b) {
            writer.writeString("productId", (String) productId.a);
          }
        }
      };
    }
  }

  public static class Data implements h.k_2.b_2 {
    /**
     * Each argument maps to the variable of the same name. Adding a variable means adding it to
     * the document, Variables, and this map together.
     */
    static final h.o_2[] fields = {
        h.o_2.e("redeemGoldToGiftcard", "redeemGoldToGiftcard", new o_2(3)
          .b("email", new o_2(2)
            .b("kind", "Variable")
            .b("variableName", "email")
          .a())
          .b("gold", new o_2(2)
            .b("kind", "Variable")
            .b("variableName", "gold")
          .a())
          .b("productId", new o_2(2)
            .b("kind", "Variable")
            .b("variableName", "productId")
          .a())
        .a(), true, Collections.emptyList())
    };

    final RedeemGoldToGiftcard redeemGoldToGiftcard;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * No null check here. A missing redeemGoldToGiftcard is kept as null, which is why equals and
     * hashCode test for it.
     */
    public Data(RedeemGoldToGiftcard redeemGoldToGiftcard) {
      this.redeemGoldToGiftcard = redeemGoldToGiftcard;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "redeemGoldToGiftcard=" + redeemGoldToGiftcard
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RedeemGoldToGiftCardMutation.Data) {
        RedeemGoldToGiftCardMutation.Data that = (RedeemGoldToGiftCardMutation.Data) o;
        return (this.redeemGoldToGiftcard == null) ? (that.redeemGoldToGiftcard == null) : this.redeemGoldToGiftcard.equals(that.redeemGoldToGiftcard);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null result hashes as 0, so an empty Data gives h = 1000003.
        h ^= (redeemGoldToGiftcard == null) ? 0 : redeemGoldToGiftcard.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements j.m_2 {
      final RedeemGoldToGiftcard.Mapper redeemGoldToGiftcardMapper = new RedeemGoldToGiftcard.Mapper();

      @Override
      public Data a(j.n_2 reader) {
        final RedeemGoldToGiftcard redeemGoldToGiftcard = (RedeemGoldToGiftcard) reader.d(fields[0], new j.n_2.c_2() {
          @Override
          public RedeemGoldToGiftcard a(j.n_2 reader) {
            return redeemGoldToGiftcardMapper.a(reader);
          }
        });
        return new Data(redeemGoldToGiftcard);
      }
    }
  }

  public static class RedeemGoldToGiftcard {
    static final h.o_2[] fields = {
        h.o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        h.o_2.b("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList())
    };

    final String typename;

    /**
     * Held as Object because it is read as the UUID custom type. Equality relies on that object's
     * own equals.
     */
    final Object id;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public RedeemGoldToGiftcard(String typename, Object id) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      // id is dereferenced without a check in equals and hashCode.
      this.id = p_2.b(id, "id == null");
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "RedeemGoldToGiftcard{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RedeemGoldToGiftcard) {
        RedeemGoldToGiftcard that = (RedeemGoldToGiftcard) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements j.m_2 {
      @Override
      public RedeemGoldToGiftcard a(j.n_2 reader) {
        // Reads follow the order of fields: __typename, then id.
        final String __typename = reader.b(fields[0]);
        final Object id = reader.f((h.o_2.b_2) fields[1]);
        return new RedeemGoldToGiftcard(__typename, id);
      }
    }
  }
}
