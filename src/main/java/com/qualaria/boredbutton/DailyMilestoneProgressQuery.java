package com.qualaria.boredbutton;

import app.model.OrderStatus;
import app.model.SchemaFieldType;

import h.o_2;

import j.p_2;

import java.util.Collections;
import java.util.List;

import nb.h_2;

/**
 * Operation for GetMyDailyMilestoneProgress. It takes no arguments and reads a list of milestone
 * entries.
 */
public final class DailyMilestoneProgressQuery implements h.m_2 {
  /**
   * The selection order matches GetMyDailyMilestoneProgress.FIELDS, which the mapper reads by
   * index.
   */
  public static final String QUERY_DOCUMENT = j.k_2.a("query GetMyDailyMilestoneProgress {\n"
      + "  getMyDailyMilestoneProgress {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    order\n"
      + "    playTime\n"
      + "    points\n"
      + "    status\n"
      + "    targetTime\n"
      + "    targetPoints\n"
      + "    windowEnd\n"
      + "    windowStart\n"
      + "  }\n"
      + "}");

  public static final h.l_2 OPERATION_NAME = new h.l_2() {
    @Override
    public String name() {
      return "GetMyDailyMilestoneProgress";
    }
  };

  private final h.k_2.c_2 variables;

  public DailyMilestoneProgressQuery() {
    // The query text declares no variables, so this value is fixed at construction.
    this.variables = h.k_2.b;
  }

  @Override
  public String d() {
    return "4e36d961f06529a2a5af6587c66ea4d61f44344c6ac9b3fb5a7da37ee9768a58";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public j.m_2 a() {
    return new DailyMilestoneProgressData.DailyMilestoneProgressDataMapper();
  }

  @Override
  public h_2 c(boolean withQueryDocument, boolean withOperationId,
      h.q_2 requestContext) {
    return j.h_2.a(this, withQueryDocument, withOperationId, requestContext);
  }

  @Override
  public h.k_2.c_2 e() {
    return variables;
  }

  @Override
  public Object f(h.k_2.b_2 data) {
    // The cast is unchecked, so another data type throws ClassCastException.
    return wrapData((DailyMilestoneProgressQuery.DailyMilestoneProgressData) data);
  }

  @Override
  public h.l_2 name() {
    return OPERATION_NAME;
  }

  public DailyMilestoneProgressQuery.DailyMilestoneProgressData wrapData(
      DailyMilestoneProgressQuery.DailyMilestoneProgressData data) {
    return data;
  }

  public static class DailyMilestoneProgressData implements h.k_2.b_2 {
    static final o_2[] FIELDS = new o_2[] {
      o_2.d("getMyDailyMilestoneProgress", "getMyDailyMilestoneProgress", null, false, Collections.emptyList())
    };

    /**
     * Raw list of GetMyDailyMilestoneProgress items as built by the mapper. Because the hash and
     * string are cached, the list must not change after construction.
     */
    final List getMyDailyMilestoneProgress;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DailyMilestoneProgressData(List getMyDailyMilestoneProgress) {
      this.getMyDailyMilestoneProgress = (List) p_2.b(getMyDailyMilestoneProgress, "getMyDailyMilestoneProgress == null");
    }

    public List getMyDailyMilestoneProgress() {
      return this.getMyDailyMilestoneProgress;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DailyMilestoneProgressData) {
        DailyMilestoneProgressData that = (DailyMilestoneProgressData) o;
        // List equality is element by element and order-sensitive, so the same entries in another
        // order are unequal.
        return this.getMyDailyMilestoneProgress.equals(that.getMyDailyMilestoneProgress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1000003;
        h ^= getMyDailyMilestoneProgress.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "getMyDailyMilestoneProgress=" + getMyDailyMilestoneProgress
            + "}";
      }
      return cachedToString;
    }

    public static final class DailyMilestoneProgressDataMapper implements j.m_2 {
      /**
       * One field mapper is created per data mapper and reused for every list item.
       */
      final GetMyDailyMilestoneProgress.GetMyDailyMilestoneProgressMapper getMyDailyMilestoneProgressFieldMapper = new GetMyDailyMilestoneProgress.GetMyDailyMilestoneProgressMapper();

      @Override
      public DailyMilestoneProgressQuery.DailyMilestoneProgressData a(j.n_2 reader) {
        // Each element goes through the item reader and then the shared field mapper, keeping the
        // order the reader yields.
        final List getMyDailyMilestoneProgress = reader.c(FIELDS[0], new j.n_2.b_2() {
          @Override
          public GetMyDailyMilestoneProgress a(j.n_2.a_2 listItemReader) {
            return (GetMyDailyMilestoneProgress) listItemReader.b(new j.n_2.c_2() {
              @Override
              public GetMyDailyMilestoneProgress a(j.n_2 reader) {
                return getMyDailyMilestoneProgressFieldMapper.a(reader);
              }
            });
          }
        });
        return new DailyMilestoneProgressQuery.DailyMilestoneProgressData(getMyDailyMilestoneProgress);
      }
    }
  }

  public static class GetMyDailyMilestoneProgress {
    /**
     * Entries flagged true (id, status, windowEnd, windowStart) are exactly the fields the
     * constructor does not pass through p_2.b. They are also the ones equals and hashCode treat as
     * possibly null. Changing a flag means changing those places together.
     */
    static final o_2[] FIELDS = new o_2[] {
      o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.b("id", "id", null, true, SchemaFieldType.UUID, Collections.emptyList()),
      o_2.f("name", "name", null, false, Collections.emptyList()),
      o_2.b("order", "order", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
      o_2.b("playTime", "playTime", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
      o_2.b("points", "points", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
      o_2.f("status", "status", null, true, Collections.emptyList()),
      o_2.b("targetTime", "targetTime", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
      o_2.b("targetPoints", "targetPoints", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
      o_2.b("windowEnd", "windowEnd", null, true, SchemaFieldType.DATETIME, Collections.emptyList()),
      o_2.b("windowStart", "windowStart", null, true, SchemaFieldType.DATETIME, Collections.emptyList())
    };

    final String __typename;

    final Object id;

    final String name;

    final Object order;

    final Object playTime;

    final Object points;

    final OrderStatus status;

    final Object targetTime;

    final Object targetPoints;

    final Object windowEnd;

    final Object windowStart;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Parameters not passed through p_2.b may be null and are stored as given.
     */
    public GetMyDailyMilestoneProgress(String __typename, Object id, String name, Object order,
        Object playTime, Object points, OrderStatus status, Object targetTime, Object targetPoints,
        Object windowEnd, Object windowStart) {
      this.__typename = (String) p_2.b(__typename, "__typename == null");
      this.id = id;
      this.name = (String) p_2.b(name, "name == null");
      this.order = p_2.b(order, "order == null");
      this.playTime = p_2.b(playTime, "playTime == null");
      this.points = p_2.b(points, "points == null");
      this.status = status;
      this.targetTime = p_2.b(targetTime, "targetTime == null");
      this.targetPoints = p_2.b(targetPoints, "targetPoints == null");
      this.windowEnd = windowEnd;
      this.windowStart = windowStart;
    }

    public Object getId() {
      return this.id;
    }

    public Object getPlayTime() {
      return this.playTime;
    }

    public Object getPoints() {
      return this.points;
    }

    public OrderStatus getStatus() {
      return this.status;
    }

    public Object getTargetPoints() {
      return this.targetPoints;
    }

    public Object getTargetTime() {
      return this.targetTime;
    }

    public Object getWindowEnd() {
      return this.windowEnd;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyDailyMilestoneProgress) {
        GetMyDailyMilestoneProgress that = (GetMyDailyMilestoneProgress) o;
        // Nullable fields treat null as equal to null. The rest call equals directly and rely on
        // being set.
        return this.__typename.equals(that.__typename)
            && (this.id == null ? that.id == null : this.id.equals(that.id))
            && this.name.equals(that.name)
            && this.order.equals(that.order)
            && this.playTime.equals(that.playTime)
            && this.points.equals(that.points)
            && (this.status == null ? that.status == null : this.status.equals(that.status))
            && this.targetTime.equals(that.targetTime)
            && this.targetPoints.equals(that.targetPoints)
            && (this.windowEnd == null ? that.windowEnd == null : this.windowEnd.equals(that.windowEnd))
            && (this.windowStart == null ? that.windowStart == null : this.windowStart.equals(that.windowStart));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // All fields are final, so the hash is computed only once. The value is written before the
      // volatile flag, so a reader that sees the flag sees the value.
      if (!hashCodeComputed) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null field contributes 0, the same as a value whose hashCode is 0. equals still tells
        // them apart.
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= order.hashCode();
        h *= 1000003;
        h ^= playTime.hashCode();
        h *= 1000003;
        h ^= points.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= targetTime.hashCode();
        h *= 1000003;
        h ^= targetPoints.hashCode();
        h *= 1000003;
        h ^= (windowEnd == null) ? 0 : windowEnd.hashCode();
        h *= 1000003;
        h ^= (windowStart == null) ? 0 : windowStart.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetMyDailyMilestoneProgress{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "order=" + order + ", "
            + "playTime=" + playTime + ", "
            + "points=" + points + ", "
            + "status=" + status + ", "
            + "targetTime=" + targetTime + ", "
            + "targetPoints=" + targetPoints + ", "
            + "windowEnd=" + windowEnd + ", "
            + "windowStart=" + windowStart
            + "}";
      }
      return cachedToString;
    }

    public static final class GetMyDailyMilestoneProgressMapper implements j.m_2 {
      @Override
      public GetMyDailyMilestoneProgress a(j.n_2 reader) {
        final String __typename = reader.b(FIELDS[0]);
        // The cast requires FIELDS[1] to be an o_2.b_2. Only entries built with o_2.b are read
        // through f here.
        final Object id = reader.f((o_2.b_2) FIELDS[1]);
        final String name = reader.b(FIELDS[2]);
        final Object order = reader.f((o_2.b_2) FIELDS[3]);
        final Object playTime = reader.f((o_2.b_2) FIELDS[4]);
        final Object points = reader.f((o_2.b_2) FIELDS[5]);
        // status arrives as text. A null string leaves status null instead of calling
        // fromRawValue.
        final String statusStr = reader.b(FIELDS[6]);
        final OrderStatus status = statusStr != null ? OrderStatus.fromRawValue(statusStr) : null;
        final Object targetTime = reader.f((o_2.b_2) FIELDS[7]);
        final Object targetPoints = reader.f((o_2.b_2) FIELDS[8]);
        // windowEnd and windowStart may be null and pass through unchanged.
        final Object windowEnd = reader.f((o_2.b_2) FIELDS[9]);
        final Object windowStart = reader.f((o_2.b_2) FIELDS[10]);
        return new GetMyDailyMilestoneProgress(__typename, id, name, order, playTime, points, status, targetTime, targetPoints, windowEnd, windowStart);
      }
    }
  }
}
