package com.qualaria.boredbutton;

import j.g_2;
import j.o_2;
import j.p_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.SchemaFieldType;
import nb.h_2;

/**
 * Each instance carries its own Variables; QUERY_DOCUMENT and OPERATION_NAME are shared by all
 * instances.
 */
public final class RecordAdImpressionMutation implements h.j_2 {
  public static final String QUERY_DOCUMENT = j.k_2.a(
      "mutation RecordAdImpression($productId: String!, $payout: NonNegativeFloat, $metadata: JSON) {\n"
          + "  recordAdImpression(productId: $productId, payout: $payout, metadata: $metadata) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    productId\n"
          + "    trackingUrl\n"
          + "    metadata\n"
          + "    payout\n"
          + "  }\n"
          + "}"
  );

  /**
   * Must stay equal to the name after "mutation" in QUERY_DOCUMENT.
   */
  public static final h.l_2 OPERATION_NAME = new h.l_2() {
    @Override
    public String name() {
      return "RecordAdImpression";
    }
  };

  private final Variables variables;

  /**
   * All three arguments go through p_2.b by name. The builder passes its own wrappers, so direct
   * callers must also supply wrappers for payout and metadata.
   */
  public RecordAdImpressionMutation(String productId, h.i_2 payout,
      h.i_2 metadata) {
    p_2.b(productId, "productId == null");
    p_2.b(payout, "payout == null");
    p_2.b(metadata, "metadata == null");
    variables = new Variables(productId, payout, metadata);
  }

  @Override
  public String d() {
    return "52876dd396a83413d7109b7da9da1666e524aebd4bdca7e78604291c942da1b7";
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
  public Variables e() {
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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String productId;

    /**
     * There is no setter for payout, so a mutation built here always carries this h.i_2.a() value;
     * only productId and metadata can be changed.
     */
    private h.i_2 payout = h.i_2.a();

    private h.i_2 metadata = h.i_2.a();

    Builder() {
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder metadata(Object metadata) {
      this.metadata = h.i_2.b(metadata);
      return this;
    }

    /**
     * productId has no default; it is checked here, and the constructor checks it again.
     */
    public RecordAdImpressionMutation build() {
      p_2.b(productId, "productId == null");
      return new RecordAdImpressionMutation(productId, payout, metadata);
    }
  }

  public static final class Variables extends h.k_2.c_2 {
    private final String productId;

    private final h.i_2 payout;

    private final h.i_2 metadata;

    /**
     * LinkedHashMap keeps the insertion order productId, payout, metadata. The transient modifier
     * keeps the map out of Java serialization.
     */
    private final transient Map valueMap = new LinkedHashMap<>();

    Variables(String productId, h.i_2 payout, h.i_2 metadata) {
      this.productId = productId;
      this.payout = payout;
      this.metadata = metadata;
      this.valueMap.put("productId", productId);
      // Each key is added only when its b flag is true, the same test the writer in b() uses, so
      // the map and the written variables hold the same keys.
      if (payout.b) {
        this.valueMap.put("payout", payout.a);
      }
      if (metadata.b) {
        this.valueMap.put("metadata", metadata.a);
      }
    }

    @Override
    public Map c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.f b() {
      // Writes the variables in the same order as valueMap. payout and metadata are skipped under
      // the same b conditions, which leaves the nullable $payout and $metadata out of the request.
      return new j.f() {
        @Override
        public void a(g_2 writer) {
          writer.writeString("productId", productId);
          if (payout.b) {
            writer.a("payout", SchemaFieldType.NONNEGATIVEFLOAT, payout.a != null ? payout.a : null);
          }
          if (metadata.b) {
            writer.a("metadata", SchemaFieldType.JSON, metadata.a != null ? metadata.a : null);
          }
        }
      };
    }
  }

  public static class Data implements h.k_2.b_2 {
    /**
     * Each recordAdImpression argument is bound to the operation variable of the same name. These
     * bindings must stay in step with the variable list in QUERY_DOCUMENT.
     */
    static final h.o_2[] FIELDS = new h.o_2[] {
      h.o_2.e("recordAdImpression", "recordAdImpression", new o_2(3)
      .b("productId", new o_2(2)
      .b("kind", "Variable")
      .b("variableName", "productId")
      .a())
      .b("payout", new o_2(2)
      .b("kind", "Variable")
      .b("variableName", "payout")
      .a())
      .b("metadata", new o_2(2)
      .b("kind", "Variable")
      .b("variableName", "metadata")
      .a())
      .a(), false, Collections.emptyList())
    };

    final RecordAdImpression recordAdImpression;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(RecordAdImpression recordAdImpression) {
      this.recordAdImpression = (RecordAdImpression) p_2.b(recordAdImpression, "recordAdImpression == null");
    }

    public RecordAdImpression getRecordAdImpression() {
      return this.recordAdImpression;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.recordAdImpression.equals(that.recordAdImpression));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= recordAdImpression.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "recordAdImpression=" + recordAdImpression
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements j.m_2 {
      final RecordAdImpression.RecordAdImpressionMapper recordAdImpressionMapper = new RecordAdImpression.RecordAdImpressionMapper();

      @Override
      public Data a(j.n_2 reader) {
        final RecordAdImpression recordAdImpression = (RecordAdImpression) reader.d(FIELDS[0], new j.n_2.c_2() {
          @Override
          public RecordAdImpression a(j.n_2 reader) {
            return recordAdImpressionMapper.a(reader);
          }
        });
        return new Data(recordAdImpression);
      }
    }
  }

  public static class RecordAdImpression {
    /**
     * RecordAdImpressionMapper reads these entries by index. Entries 3 and 4 are the only ones
     * passed true, and their fields are the ones the constructor leaves unchecked.
     */
    static final h.o_2[] FIELDS = new h.o_2[] {
      h.o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      h.o_2.b("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
      h.o_2.f("productId", "productId", null, false, Collections.emptyList()),
      h.o_2.f("trackingUrl", "trackingUrl", null, true, Collections.emptyList()),
      h.o_2.b("metadata", "metadata", null, true, SchemaFieldType.JSON, Collections.emptyList()),
      h.o_2.b("payout", "payout", null, false, SchemaFieldType.NONNEGATIVEFLOAT, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final String productId;

    final String trackingUrl;

    final Object metadata;

    final Object payout;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * trackingUrl and metadata may be null; the other four fields go through p_2.b.
     */
    public RecordAdImpression(String typename, Object id, String productId, String trackingUrl,
        Object metadata, Object payout) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.id = p_2.b(id, "id == null");
      this.productId = (String) p_2.b(productId, "productId == null");
      this.trackingUrl = trackingUrl;
      this.metadata = metadata;
      this.payout = p_2.b(payout, "payout == null");
    }

    public Object getId() {
      return this.id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecordAdImpression) {
        RecordAdImpression that = (RecordAdImpression) o;
        // Only trackingUrl and metadata are compared null-safely; the other fields are
        // dereferenced directly.
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id))
         && (this.productId.equals(that.productId))
         && ((this.trackingUrl == null) ? (that.trackingUrl == null) : this.trackingUrl.equals(that.trackingUrl))
         && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
         && (this.payout.equals(that.payout));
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
        h *= 1000003;
        h ^= productId.hashCode();
        h *= 1000003;
        // A null field contributes 0 before the next multiply, so null and an object whose hash is
        // 0 give the same result; equals still tells them apart.
        h ^= (trackingUrl == null) ? 0 : trackingUrl.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= payout.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RecordAdImpression{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "productId=" + productId + ", "
          + "trackingUrl=" + trackingUrl + ", "
          + "metadata=" + metadata + ", "
          + "payout=" + payout
          + "}";
      }
      return cachedToString;
    }

    public static final class RecordAdImpressionMapper implements j.m_2 {
      @Override
      public RecordAdImpression a(j.n_2 reader) {
        final String typename = reader.b(FIELDS[0]);
        final Object id = reader.f((h.o_2.b_2) FIELDS[1]);
        final String productId = reader.b(FIELDS[2]);
        final String trackingUrl = reader.b(FIELDS[3]);
        final Object metadata = reader.f((h.o_2.b_2) FIELDS[4]);
        // payout is NONNEGATIVEFLOAT in both the request and the response. It is optional in the
        // mutation's variables but required here.
        final Object payout = reader.f((h.o_2.b_2) FIELDS[5]);
        return new RecordAdImpression(typename, id, productId, trackingUrl, metadata, payout);
      }
    }
  }
}
