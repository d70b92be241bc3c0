#!/usr/bin/env python3
"""Compute the flat transitive closure of Android (AAR/KMP) dependencies the way
Gradle would (highest version of each group:artifact wins), using Maven only to
download and read POMs (maven-dependency-plugin 3.x `tree` = collection only).

Why: Google's POMs name AAR dependencies without <type>aar</type> and Compose/
Lifecycle KMP POMs use hard ranges like [1.7.6], so plain Maven transitive
resolution of AARs fails. We collect, then emit a flat list where every entry
has the right <type> and an exclusion of *:* (no transitive resolution).

usage: gen_flat.py roots.txt pins.txt out.xml
  roots.txt: g:a:v:type per line ; pins.txt: g:a:v per line (forced versions)
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
WORK = os.environ.get("FLATGEN_DIR", os.path.join(os.getcwd(), "target", "flatgen"))  # scratch folder for the probe POM
SKIP = {"org.jetbrains.kotlin:kotlin-stdlib-common", "org.jetbrains.kotlin:kotlin-stdlib-jdk7",
        "org.jetbrains.kotlin:kotlin-stdlib-jdk8"}

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ""))
        else:
            rank = 0 if re.match(r"(alpha|beta|rc|dev|m)\d*", p, re.I) else 1
            out.append((rank, 0, p))
    out.append((1, 0, ""))  # release > prerelease of same numbers
    return out

def read_lines(p):
    return [l.strip() for l in open(p) if l.strip() and not l.startswith("#")]

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def pom_info(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p): return None, []
    txt = open(p, encoding="utf-8", errors="replace").read()
    txt = re.sub(r'xmlns="[^"]+"', "", txt, count=1)
    root = ET.fromstring(txt)
    pk = root.findtext("packaging") or "jar"
    deps = []
    for d in root.findall("./dependencies/dependency"):
        deps.append((d.findtext("groupId"), d.findtext("artifactId")))
    return pk, deps

def pom_dep_versions(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p): return []
    txt = re.sub(r'xmlns="[^"]+"', "", open(p, encoding="utf-8", errors="replace").read(), count=1)
    out = []
    for d in ET.fromstring(txt).findall("./dependencies/dependency"):
        dv = (d.findtext("version") or "").strip()
        if (d.findtext("scope") or "compile") not in ("compile", "runtime") or d.findtext("optional") == "true": continue
        m = re.fullmatch(r"\[([^,\]]+)\]", dv)
        if m: dv = m.group(1)
        if dv and re.fullmatch(r"[\w.\-]+", dv) and "$" not in dv:
            out.append((d.findtext("groupId"), d.findtext("artifactId"), dv))
    return out

def write_probe(roots, versions):
    os.makedirs(WORK, exist_ok=True)
    out = ['<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>',
           '<groupId>probe</groupId><artifactId>flatgen</artifactId><version>1</version>',
           '<dependencyManagement><dependencies>']
    for ga, v in sorted(versions.items()):
        g, a = ga.split(":")
        for t in ("jar", "aar"):
            out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>')
    out.append('</dependencies></dependencyManagement><dependencies>')
    for r in roots:
        g, a, v, t = r.split(":")
        out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{versions.get(g+":"+a, v)}</version><type>{t}</type></dependency>')
    out.append('</dependencies></project>')
    open(f"{WORK}/pom.xml", "w").write("\n".join(out))

def run_tree():
    r = subprocess.run(["mvn", "-B", "-q", "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree",
                        "-DoutputFile=tree.txt"], cwd=WORK, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout[-4000:] + r.stderr[-2000:]); sys.exit("tree failed")
    nodes = []
    for line in open(f"{WORK}/tree.txt").read().splitlines()[1:]:
        m = re.search(r"([\w.\-]+):([\w.\-]+):(\w+):([^:\s]+):(\w+)", line)
        if m: nodes.append(m.groups())
    return nodes

def main():
    roots, pins, outp = read_lines(sys.argv[1]), read_lines(sys.argv[2]), sys.argv[3]
    pinned = {":".join(p.split(":")[:2]): p.split(":")[2] for p in pins}
    versions = dict(pinned)
    for r in roots:
        g, a, v, t = r.split(":"); versions.setdefault(g+":"+a, v)
    for it in range(12):
        write_probe(roots, versions)
        nodes = run_tree()
        seen = {f"{n[0]}:{n[1]}" for n in nodes}
        changed = False
        for g, a, t, v, s in nodes:
            ga = f"{g}:{a}"
            if ga in pinned: continue
            if ga not in versions or vkey(v) > vkey(versions[ga]):
                versions[ga] = v; changed = True
        # Maven's tree hides the versions it omitted (nearest wins): read each chosen POM's own
        # dependency versions too, so the highest version any POM asks for wins, as in Gradle
        for g, a, t, v, s in nodes:
            for dg, da, dv in pom_dep_versions(g, a, versions.get(f"{g}:{a}", v)):
                dga = f"{dg}:{da}"
                if dga in pinned or dga in SKIP: continue
                if dga not in versions or vkey(dv) > vkey(versions[dga]):
                    versions[dga] = dv; changed = True
        print(f"iteration {it}: {len(versions)} artifacts", file=sys.stderr)
        if not changed: break
    # scopes: a node is needed at compile if any occurrence is compile
    entries = []
    for ga, v in sorted(versions.items()):
        if ga in SKIP or ga not in seen: continue
        g, a = ga.split(":")
        pk, deps = pom_info(g, a, v)
        if pk is None:
            print(f"WARNING no POM for {ga}:{v}", file=sys.stderr); continue
        kmp_root = any(dg == g and da in (a + "-android", a + "-jvm") for dg, da in deps)
        if kmp_root: continue
        t = "aar" if pk == "aar" else "jar"
        entries.append((g, a, v, t))
    lines = []
    for g, a, v, t in entries:
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     + ("<type>aar</type>" if t == "aar" else "")
                     + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    block = "\n".join(lines) + "\n"
    if outp.endswith("pom.xml"):  # replace the marked block inside a POM
        pom = open(outp).read()
        b = pom.index("<!-- BEGIN generated android deps"); b = pom.index("\n", b) + 1
        e = pom.index("    <!-- END generated android deps")
        open(outp, "w").write(pom[:b] + block + pom[e:])
    else:
        open(outp, "w").write(block)
    print(f"{len(entries)} entries ({sum(1 for e in entries if e[3]=='aar')} aar) -> {outp}", file=sys.stderr)

main()
