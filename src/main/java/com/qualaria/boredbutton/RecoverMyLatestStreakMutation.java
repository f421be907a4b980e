package com.qualaria.boredbutton;

import j.g_2;
import j.o_2;
import j.p_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import nb.h_2;

/**
 * Wraps the RecoverMyLatestStreak mutation: its document, a single optional productId variable,
 * and the mappers that turn a response into Data.
 */
public final class RecoverMyLatestStreakMutation implements h.j_2 {
  public static final String QUERY_DOCUMENT = j.k_2.a("mutation RecoverMyLatestStreak($productId: String) {\n"
      + "  recoverMyLatestStreak(productId: $productId) {\n"
      + "    __typename\n"
      + "    recovered\n"
      + "  }\n"
      + "}");

  public static final h.l_2 OPERATION_NAME = new h.l_2() {
    @Override
    public String name() {
      return "RecoverMyLatestStreak";
    }
  };

  private final Variables variables;

  /**
   * The productId wrapper itself is passed to p_2.b. Whether a value is actually sent depends on
   * its b flag, which Variables checks.
   */
  public RecoverMyLatestStreakMutation(h.i_2 productId) {
    p_2.b(productId, "productId == null");
    variables = new Variables(productId);
  }

  @Override
  public String d() {
    return "9c353677e0ed7f1c86c7cbef5f9cf31088b37cb67f75aa2ce942fa466e77e658";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object f(h.k_2.b_2 data) {
    return wrapData((RecoverMyLatestStreakMutation.Data) data);
  }

  public RecoverMyLatestStreakMutation.Data wrapData(RecoverMyLatestStreakMutation.Data data) {
    return data;
  }

  @Override
  public RecoverMyLatestStreakMutation.Variables e() {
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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts from h.i_2.a(). If productId(...) is never called, build() passes this default on
     * unchanged.
     */
    private h.i_2 productId = h.i_2.a();

    Builder() {
    }

    public Builder productId(String productId) {
      this.productId = h.i_2.b(productId);
      return this;
    }

    public RecoverMyLatestStreakMutation build() {
      return new RecoverMyLatestStreakMutation(productId);
    }
  }

  public static final class Variables extends h.k_2.c_2 {
    private final h.i_2 productId;

    /**
     * LinkedHashMap keeps insertion order, so c() lists variables in the order they were put. The
     * field is transient and is not serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(h.i_2 productId) {
      this.productId = productId;
      // An unset productId is left out of the map entirely, not stored under its key as null.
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
          // Follows the same b-flag rule as the map, so an unset productId writes nothing.
          if (productId.b) {
            writer.writeString("productId", (String) productId.a);
          }
        }
      };
    }
  }

  public static class Data implements h.k_2.b_2 {
    /**
     * The productId argument points at the $productId variable by name. Renaming either side alone
     * breaks the link.
     */
    static final h.o_2[] fields = {
        h.o_2.e("recoverMyLatestStreak", "recoverMyLatestStreak", new o_2(1)
          .b("productId", new o_2(2)
            .b("kind", "Variable")
            .b("variableName", "productId")
          .a())
        .a(), false, Collections.emptyList())
    };

    final RecoverMyLatestStreak recoverMyLatestStreak;

    /**
     * The fields are final, so cached toString and hashCode values never go stale. Two threads may
     * both compute a value, but they store the same result.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(RecoverMyLatestStreak recoverMyLatestStreak) {
      // Kept non-null for equals and hashCode, which dereference it without a check.
      this.recoverMyLatestStreak = (RecoverMyLatestStreak) p_2.b(recoverMyLatestStreak, "recoverMyLatestStreak == null");
    }

    public RecoverMyLatestStreak getRecoverMyLatestStreak() {
      return this.recoverMyLatestStreak;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "recoverMyLatestStreak=" + recoverMyLatestStreak
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecoverMyLatestStreakMutation.Data) {
        RecoverMyLatestStreakMutation.Data that = (RecoverMyLatestStreakMutation.Data) o;
        return this.recoverMyLatestStreak.equals(that.recoverMyLatestStreak);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag means a hash that happens to be 0 is still computed only once. Here h =
      // 1000003 ^ recoverMyLatestStreak.hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= recoverMyLatestStreak.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements j.m_2 {
      final RecoverMyLatestStreak.Mapper recoverMyLatestStreakMapper = new RecoverMyLatestStreak.Mapper();

      @Override
      public Data a(j.n_2 reader) {
        // fields[0] names the response field. Its nested object is decoded by
        // RecoverMyLatestStreak.Mapper.
        final RecoverMyLatestStreak recoverMyLatestStreak = (RecoverMyLatestStreak) reader.d(fields[0], new j.n_2.c_2() {
          @Override
          public RecoverMyLatestStreak a(j.n_2 reader) {
            return recoverMyLatestStreakMapper.a(reader);
          }
        });
        return new Data(recoverMyLatestStreak);
      }
    }
  }

  public static class RecoverMyLatestStreak {
    static final h.o_2[] fields = {
        h.o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        h.o_2.a("recovered", "recovered", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean recovered;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public RecoverMyLatestStreak(String typename, boolean recovered) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.recovered = recovered;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "RecoverMyLatestStreak{"
          + "__typename=" + typename + ", "
          + "recovered=" + recovered
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecoverMyLatestStreak) {
        RecoverMyLatestStreak that = (RecoverMyLatestStreak) o;
        return this.typename.equals(that.typename)
         && this.recovered == that.recovered;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked value: h = ((1 * 1000003) ^ typename hash) * 1000003, then ^ 1231 when recovered
        // is true, or ^ 1237 when false.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(recovered).hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements j.m_2 {
      @Override
      public RecoverMyLatestStreak a(j.n_2 reader) {
        // Reads follow the order of fields: __typename first, then recovered.
        final String __typename = reader.b(fields[0]);
        final boolean recovered = reader.a(fields[1]);
        return new RecoverMyLatestStreak(__typename, recovered);
      }
    }
  }
}
