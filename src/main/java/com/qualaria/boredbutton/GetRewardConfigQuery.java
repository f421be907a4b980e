package com.qualaria.boredbutton;

import h.o_2;

import j.p_2;

import java.util.Collections;

import app.model.SchemaFieldType;
import nb.h_2;

/**
 * Read-only operation that declares no variables; every field is final and the document is fixed,
 * so one instance can be reused.
 */
public final class GetRewardConfigQuery implements h.m_2 {
  public static final String QUERY_DOCUMENT = j.k_2.a(
      "query GetRewardConfig {\n"
          + "  getRewardConfig {\n"
          + "    __typename\n"
          + "    enabled\n"
          + "    name\n"
          + "    streaksEnabled\n"
          + "    windowLength\n"
          + "  }\n"
          + "}"
  );

  /**
   * Must match the operation name written in QUERY_DOCUMENT, "GetRewardConfig".
   */
  public static final h.l_2 OPERATION_NAME = new h.l_2() {
    @Override
    public String name() {
      return "GetRewardConfig";
    }
  };

  private final h.k_2.c_2 variables = h.k_2.b;

  @Override
  public String d() {
    return "61a31f3299ebb449f659d965a35cbd59f1ca0fac18a1899a9e54030c105bf9f5";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public h_2 c(boolean useDataCache, boolean useHttpCache,
      h.q_2 httpCacheHeaders) {
    return j.h_2.a(this, useDataCache, useHttpCache, httpCacheHeaders);
  }

  // Untyped entry point of the operation; hands the result on to the typed wrapper.
  @Override
  public Object f(h.k_2.b_2 data) {
    return wrapData((Data) data);
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public h.k_2.c_2 e() {
    return variables;
  }

  @Override
  public j.m_2 a() {
    return new Data.DataMapper();
  }

  @Override
  public h.l_2 name() {
    return OPERATION_NAME;
  }

  public static class Data implements h.k_2.b_2 {
    static final o_2[] FIELDS = new o_2[] {
      o_2.e("getRewardConfig", "getRewardConfig", null, false, Collections.emptyList())
    };

    final RewardConfig getRewardConfig;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(RewardConfig getRewardConfig) {
      this.getRewardConfig = (RewardConfig) p_2.b(getRewardConfig, "getRewardConfig == null");
    }

    public RewardConfig getRewardConfig() {
      return this.getRewardConfig;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.getRewardConfig.equals(that.getRewardConfig));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag, and both are volatile, so a thread that sees
      // hashCodeComputed true also sees the stored hash. Two threads racing here compute the same
      // number. Example: 1 * 1000003 = 1000003, then XOR with the child's hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= getRewardConfig.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Fields never change after construction, so a string built once stays correct; a race only
      // builds it twice.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getRewardConfig=" + getRewardConfig
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements j.m_2 {
      final RewardConfig.RewardConfigMapper rewardConfigMapper = new RewardConfig.RewardConfigMapper();

      @Override
      public Data a(j.n_2 reader) {
        final RewardConfig getRewardConfig = (RewardConfig) reader.d(FIELDS[0], new j.n_2.c_2() {
          @Override
          public RewardConfig a(j.n_2 reader) {
            return rewardConfigMapper.a(reader);
          }
        });
        return new Data(getRewardConfig);
      }
    }
  }

  public static class RewardConfig {
    /**
     * RewardConfigMapper reads these entries by index 0 to 4, so inserting or moving one shifts
     * every read below.
     */
    static final o_2[] FIELDS = new o_2[] {
      o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.a("enabled", "enabled", null, false, Collections.emptyList()),
      o_2.f("name", "name", null, false, Collections.emptyList()),
      o_2.a("streaksEnabled", "streaksEnabled", null, false, Collections.emptyList()),
      o_2.b("windowLength", "windowLength", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList())
    };

    final String typename;

    final boolean enabled;

    final String name;

    final boolean streaksEnabled;

    /**
     * Held as an untyped Object with schema type NONNEGATIVEINT; equals and hashCode depend on
     * whatever object the reader returns for it.
     */
    final Object windowLength;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the three reference fields go through p_2.b; the two booleans are primitives and cannot
     * be null.
     */
    public RewardConfig(String typename, boolean enabled, String name, boolean streaksEnabled,
        Object windowLength) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.enabled = enabled;
      this.name = (String) p_2.b(name, "name == null");
      this.streaksEnabled = streaksEnabled;
      this.windowLength = p_2.b(windowLength, "windowLength == null");
    }

    public boolean getEnabled() {
      return this.enabled;
    }

    public boolean getStreaksEnabled() {
      return this.streaksEnabled;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RewardConfig) {
        RewardConfig that = (RewardConfig) o;
        // __typename is compared too, so two configs with the same values but different type names
        // are unequal.
        return (this.typename.equals(that.typename))
         && (this.enabled == that.enabled)
         && (this.name.equals(that.name))
         && (this.streaksEnabled == that.streaksEnabled)
         && (this.windowLength.equals(that.windowLength));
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
        h ^= Boolean.valueOf(enabled).hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(streaksEnabled).hashCode();
        h *= 1000003;
        h ^= windowLength.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetRewardConfig{"
          + "__typename=" + typename + ", "
          + "enabled=" + enabled + ", "
          + "name=" + name + ", "
          + "streaksEnabled=" + streaksEnabled + ", "
          + "windowLength=" + windowLength
          + "}";
      }
      return cachedToString;
    }

    public static final class RewardConfigMapper implements j.m_2 {
      @Override
      public RewardConfig a(j.n_2 reader) {
        final String typename = reader.b(FIELDS[0]);
        final boolean enabled = reader.a(FIELDS[1]);
        final String name = reader.b(FIELDS[2]);
        final boolean streaksEnabled = reader.a(FIELDS[3]);
        // The cast is needed because entry 4 was built with o_2.b and a scalar type, unlike the
        // other entries.
        final Object windowLength = reader.f((o_2.b_2) FIELDS[4]);
        return new RewardConfig(typename, enabled, name, streaksEnabled, windowLength);
      }
    }
  }
}
