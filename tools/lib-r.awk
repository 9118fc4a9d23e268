# Writes a library's R class holding only the symbols in its own R.txt, with the values of the
# app's merged R.txt (what AGP does). Usage: awk -v pkg=<package> -f lib-r.awk app/R.txt aar/R.txt
FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
($2 " " $3) in val && !seen[$2 " " $3]++ {
  body[$2] = body[$2] "    public static " ($1 == "int[]" ? "int[] " : "int ") $3 " = " val[$2 " " $3] ";\n"
}
END {
  print "package " pkg ";\n\npublic final class R {\n  private R() {}"
  for (t in body) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", t, t, body[t]
  print "}"
}
