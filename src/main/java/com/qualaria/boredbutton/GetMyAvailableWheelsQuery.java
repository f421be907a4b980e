package com.qualaria.boredbutton;

import j.o_2;
import j.p_2;
import model.CustomType;
import nb.h_2;

import java.util.Collections;
import java.util.List;

/**
 * Takes no variables; its one argument, filterByRequiredTokens, is fixed to false inside the
 * document itself.
 */
public final class GetMyAvailableWheelsQuery implements h.m_2 {
  /**
   * The query document to execute.
   */
  public static final String QUERY_DOCUMENT = j.k_2.a(
      "query GetMyAvailableWheels {\n"
      + "  getMyAvailableWheels(filterByRequiredTokens: false) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    payout\n"
      + "    requiredTokens\n"
      + "  }\n"
      + "}"
  );

  /**
   * The operation name.
   */
  public static final h.l_2 OPERATION_NAME = new h.l_2() {
    @Override
    public String name() {
      return "GetMyAvailableWheels";
    }
  };

  // This query takes no variables.
  private final h.k_2.c_2 emptyVariables = h.k_2.b;

  public GetMyAvailableWheelsQuery() {
  }

  // Mapper that reads the response data of this operation.
  @Override
  public j.m_2 a() {
    return new GetMyAvailableWheelsData.GetMyAvailableWheelsDataMapper();
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public h_2 c(boolean autoPersistQueries, boolean withQueryDocument,
      h.q_2 requestContext) {
    return j.h_2.a(this, autoPersistQueries, withQueryDocument, requestContext);
  }

  @Override
  public String d() {
    return "da7255e25956c8cfdb345325d27855ac4787068baecd261f00fbd408067e29ca";
  }

  @Override
  public h.k_2.c_2 e() {
    return emptyVariables;
  }

  /**
   * The cast expects data built by the mapper from a(); any other h.k_2.b_2 throws
   * ClassCastException.
   */
  @Override
  public Object f(h.k_2.b_2 data) {
    return adaptData((GetMyAvailableWheelsQuery.GetMyAvailableWheelsData) data);
  }

  public GetMyAvailableWheelsData adaptData(GetMyAvailableWheelsData data) {
    return data;
  }

  @Override
  public h.l_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class GetMyAvailableWheelsData implements h.k_2.b_2 {
    /**
     * Boolean.FALSE mirrors the literal false in QUERY_DOCUMENT, so change both together.
     */
    static final h.o_2[] FIELDS = new h.o_2[] {
        h.o_2.d("getMyAvailableWheels", "getMyAvailableWheels", new o_2(1)
          .b("filterByRequiredTokens", Boolean.FALSE)
        .a(), false, Collections.emptyList())
    };

    final List<AvailableWheel> getMyAvailableWheels;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * The list is required, but an empty list is accepted. equals and hashCode then follow
     * List.equals and List.hashCode.
     */
    public GetMyAvailableWheelsData(
        List<AvailableWheel> getMyAvailableWheels) {
      this.getMyAvailableWheels = (List) p_2.b(getMyAvailableWheels, "getMyAvailableWheels == null");
    }

    public List<AvailableWheel> getMyAvailableWheels2() {
      return this.getMyAvailableWheels;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof GetMyAvailableWheelsData) {
        GetMyAvailableWheelsData that = (GetMyAvailableWheelsData) obj;
        return this.getMyAvailableWheels.equals(that.getMyAvailableWheels);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= getMyAvailableWheels.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "getMyAvailableWheels=" + getMyAvailableWheels
          + "}";
      }
      return stringCache;
    }

    public static final class GetMyAvailableWheelsDataMapper implements j.m_2 {
      final AvailableWheel.AvailableWheelMapper availableWheelMapper = new AvailableWheel.AvailableWheelMapper();

      @Override
      public GetMyAvailableWheelsData a(j.n_2 reader) {
        // Each element is read as a nested object and mapped by the single shared
        // availableWheelMapper.
        final List<AvailableWheel> getMyAvailableWheels = reader.c(FIELDS[0], new j.n_2.b_2() {
          @Override
          public AvailableWheel a(j.n_2.a_2 listItemReader) {
            return (AvailableWheel) listItemReader.b(new j.n_2.c_2() {
              @Override
              public AvailableWheel a(j.n_2 reader) {
                return availableWheelMapper.a(reader);
              }
            });
          }
        });
        return new GetMyAvailableWheelsData(getMyAvailableWheels);
      }
    }
  }

  /**
   * All four fields are required, so equals and hashCode use them without guards. payout is a JSON
   * custom scalar held as Object, so its own equals decides whether two wheels compare equal.
   */
  public static class AvailableWheel {
    static final h.o_2[] FIELDS = new h.o_2[] {
        h.o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        h.o_2.b("id", "id", null, false, CustomType.UUID, Collections.emptyList()),
        h.o_2.b("payout", "payout", null, false, CustomType.JSON, Collections.emptyList()),
        h.o_2.b("requiredTokens", "requiredTokens", null, false, CustomType.POSITIVEINT, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final Object payout;

    final Object requiredTokens;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AvailableWheel(String typename, Object id, Object payout,
        Object requiredTokens) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.id = p_2.b(id, "id == null");
      this.payout = p_2.b(payout, "payout == null");
      this.requiredTokens = p_2.b(requiredTokens, "requiredTokens == null");
    }

    public Object getId() {
      return this.id;
    }

    public Object getPayout() {
      return this.payout;
    }

    public Object getRequiredTokens() {
      return this.requiredTokens;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "GetMyAvailableWheel{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "payout=" + payout + ", "
          + "requiredTokens=" + requiredTokens
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AvailableWheel) {
        AvailableWheel that = (AvailableWheel) obj;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.payout.equals(that.payout)
         && this.requiredTokens.equals(that.requiredTokens);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1000003 and then alternates XOR with one field and multiply by 1000003. int
      // overflow wraps silently, and field order changes the result.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= payout.hashCode();
        h *= 1000003;
        h ^= requiredTokens.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class AvailableWheelMapper implements j.m_2 {
      @Override
      public AvailableWheel a(j.n_2 reader) {
        // Indices follow FIELDS order. Entries 1 to 3 are custom scalars, hence the h.o_2.b_2
        // cast.
        final String typename = reader.b(FIELDS[0]);
        final Object id = reader.f((h.o_2.b_2) FIELDS[1]);
        final Object payout = reader.f((h.o_2.b_2) FIELDS[2]);
        final Object requiredTokens = reader.f((h.o_2.b_2) FIELDS[3]);
        return new AvailableWheel(typename, id, payout, requiredTokens);
      }
    }
  }
}
